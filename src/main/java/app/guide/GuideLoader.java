/*
 * Coroutine body that loads a Markdown guide from the app's assets for a language tag. It builds
 * an ordered list of candidate languages, reads directory/candidate.md for each until one is
 * readable, parses that text and yields a ReadyState with the parsed document. It yields
 * LoadingState when nothing readable exists or parsing fails. invoke runs a fresh copy made by
 * create and stores the result in the state it receives.
 */
package app.guide;

import app.script.DispatchFunction;

import text.StringUtils;
import text.IntParser;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import docs.GuideLogger;
import content.GuideKind;
import docs.SectionGroup;
import docs.ResourceHelpers;

import collections.CollectionUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class GuideLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final GuideKind guideConfig;
   public final String languageTag;

   public GuideLoader(Context context, GuideKind guideConfig, String languageTag, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.guideConfig = guideConfig;
      this.languageTag = languageTag;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows any failure the coroutine was resumed with before doing any work.
      ResultKt.throwOnFailure(result);
      AssetManager assets = this.context.getAssets();
      Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
      String languageTag = this.languageTag;
      // A null language tag throws here rather than producing a shorter candidate list.
      Intrinsics.checkNotNull(languageTag);
      GuideKind guideConfig = this.guideConfig;
      DispatchFunction assetReader = new DispatchFunction(5, assets);
      GuideLogger logger = GuideLogger.INSTANCE;
      // Example: " pt_BR " gives normalizedTag "pt-BR" and language "pt". The language is the
      // tag with end dashes trimmed, lowercased with the root locale, up to its first dash.
      String normalizedTag = IntParser.replace(StringUtils.trim(languageTag).toString(), '_', '-');
      String language = StringUtils.trimChars(normalizedTag, '-').toLowerCase(Locale.ROOT).split("-", 2)[0];
      Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
      // Candidate guide languages in lookup order, with English and Simplified Chinese as fallbacks
      Collection candidates = new LinkedHashSet<>();
      if (normalizedTag.length() > 0) {
         candidates.add(normalizedTag);
      }

      if (language.length() > 0) {
         // A bare zh maps to zh-CN, so zh_HK tries zh-HK and then zh-CN.
         candidates.add(language.equals("zh") ? "zh-CN" : language);
      }

      // The set keeps the first insertion and drops repeats: tag en gives [en, zh-CN], zh_TW gives
      // [zh-TW, zh-CN, en], and a blank tag gives just [en, zh-CN].
      candidates.add("en");
      candidates.add("zh-CN");
      // Iterates a list copy of the set, in the same order.
      Iterator iterator = CollectionUtilsKt.toList(candidates).iterator();

      while(true) {
         boolean hasNext = iterator.hasNext();
         String directory = guideConfig.directory;
         SectionGroup document = null;
         if (hasNext) {
            // Example: directory d and candidate pt-BR read d/pt-BR.md.
            String path = directory + "/" + (String)iterator.next() + ".md";
            String text = (String)assetReader.invoke(path);
            // An unreadable asset, shown by a null result, moves on to the next candidate.
            if (text == null) {
               continue;
            }

            // The first readable asset ends the search: if parsing throws
            // IllegalArgumentException, the error is logged and the loader returns LoadingState
            // without trying later candidates.
            try {
               document = ResourceHelpers.parseGuide(text);
            } catch (IllegalArgumentException e) {
               logger.log("guide asset " + path + " is malformed", e);
            }
         } else {
            // Reached only after every candidate was unreadable, so document stays null.
            logger.log("no readable guide asset under " + directory + " for '" + languageTag + "'", null);
         }

         return document != null ? new ReadyState(document) : LoadingState.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a fresh instance through create, so runs share no coroutine state. The
      // result is the produced state's value (the scope is produceState's state).
      ((runtime.MutableState)scope).setValue(((GuideLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured context, guide and tag into a new instance bound to completion, which
      // invoke then runs.
      return new GuideLoader(this.context, this.guideConfig, this.languageTag, completion);
   }
}
