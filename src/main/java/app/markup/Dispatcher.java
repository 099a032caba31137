/*
 * Acts as several unrelated components in one class: each constructor picks a role, records it in
 * kind, and gives the four generic Object fields that role's meaning. As a call dispatcher it
 * keeps ready, running and synchronous queues; promoteCalls moves waiting calls into the running
 * set under global and per-host limits and runs them on a lazily built thread pool, and
 * onCallFinished and removeInFlight feed back into promotion. As a multi-dimensional animation
 * spec it fills lazily cached vectors dimension by dimension. Other roles load single YAML
 * documents, map emoji codepoints from a flatbuffer table, route tracking events by class or hold
 * settings-editor dependencies. A method works only on an instance built for its role, because it
 * casts the shared fields to that role's types.
 */
package app.markup;

import android.content.Context;
import android.graphics.Typeface;

import animation.FloatVector;
import animation.SpecFactory;
import animation.SpecHolder;
import animation.SpecList;
import animation.VectorizedSpec;

import render.AssetRepository;

import app.charactercard.StorageFacade;

import chat.QuestionContent;
import yamlcompose.StateHolder;

import collections.Ranges;

import emoji.GlyphMap;
import emoji.TableEntry;

import flatbuffer.BufferTable;
import flatbuffer.TableView;

import fling.FlingConstants;
import fling.FlingCurve;
import fling.FlingInfo;
import fling.FlingPoint;
import fling.FlingSpec;

import kotlinx.coroutines.CoroutineScope;

import http.AsyncCall;
import http.Call;

import httputil.HeaderParsing;
import httputil.NamedThreadFactory;

import initializers.DefaultInitializer;

import kotlin.jvm.internal.Intrinsics;

import lazy.Lazies;
import lazy.LazyValue;

import kotlin.collections.EmptyList;

import loader.DataSource;
import loader.LazyProvider;
import loader.ProviderSet;

import chat.node.PromptKind;

import app.ralbelix.core.provider.ProviderRegistry;
import app.settings.ui.ImageSettingsState;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.IntIterator;

import render.DispatcherFactory;

import app.prefs.PreferenceStore;

import request.Defaults;
import request.ThemeCache;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;

import store.ThemeStore;

import support.ClassRepresenter;


import text.StringUtils;

import theme.ThemeProvider;

import tracking.Tracker;

import yamlcompose.Composer;
import yamlcompose.ComposerException;

import yamlconfig.ParserSettings;

import yamlconstruct.BaseYamlConstructor;
import yamlconstruct.ConstructorStrategy;
import yamlconstruct.YamlConstructor;

import parse.ErrorSnippet;

import org.yaml.snakeyaml.comments.CommentLine;

import yamlinput.StringInput;

import yaml.nodes.MappingNode;
import yaml.nodes.Node;
import org.yaml.snakeyaml.nodes.Tag;

import yamlout.ScalarRule;
import yamlout.SerializerSettings;
import yamlout.SettingsBuilder;

import yamlparser.ParserScanner;

import yamlresolve.ScalarScanner;

import yamlscan.ScanMark;

import app.yaml.FlowStyle;
import org.yaml.snakeyaml.DumperOptions.ScalarStyle;
import app.yaml.TypeDescription;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * The VectorizedSpec methods serve only the animation role; they read the per-dimension spec
 * source from context and keep their output vectors in the three call fields.
 */
public final class Dispatcher implements VectorizedSpec {
   // Selects which of the roles below this instance plays; the other fields depend on it.
   public int kind;
   /**
    * Role-dependent: the lazily created executor for the call dispatcher, the per-dimension spec
    * source for the animation methods, the application context for buildRepository, the scalar
    * resolver for YAML and the flatbuffer table for glyphs.
    */
   public Object context;
   /**
    * Role-dependent: the waiting-call queue, the value vector cached by computeValue, the theme
    * store for buildRepository, the YAML identity string returned by toString, the glyph codepoint
    * chars, or the list that copyMap checks.
    */
   public Object readyAsyncCalls;
   /**
    * Role-dependent: the running-call queue, the velocity vector shared by computeVelocity and
    * computeDecayVelocity, the tracker registry read by dispatchEvent, the YAML constructor, the
    * glyph map, or the coroutine scope of a settings editor.
    */
   public Object runningAsyncCalls;
   /**
    * Role-dependent: the synchronous-call queue, the vector shared by computeEndVelocity and
    * computeTarget, the theme cache, the YAML parser settings, the typeface, or the settings state
    * flow.
    */
   public Object runningSyncCalls;
   // Kinds 3 to 5 (the settings editors of SettingsViewModel): the screen state, the view model's
   // scope and the preferences the editors write (ComfyUI/NovelAI settings, image engine, secrets).
   public MutableStateFlow<ImageSettingsState> state;
   public CoroutineScope scope;
   public PreferenceStore settingsStore;

   /**
    * Leaves the three call fields null, so the vector methods allocate their output vectors on
    * first use.
    */
   public Dispatcher(int kind, Object context) {
      this.kind = kind;
      this.context = context;
   }

   /**
    * Stores the application context rather than the caller's, so the instance holds the
    * process-wide context; buildRepository reads these three fields.
    */
   public Dispatcher(Context context) {
      this.kind = 6;
      this.context = context.getApplicationContext();
      this.readyAsyncCalls = Defaults.DEFAULT;
      this.runningAsyncCalls = null;
      this.runningSyncCalls = new ThemeCache();
   }

   /**
    * The SpecFactory built around the holder becomes the per-dimension spec source that the vector
    * methods read from context.
    */
   public Dispatcher(SpecHolder holder) {
      this(9, new SpecFactory(2, holder));
   }

   public Dispatcher(ChatLayout layout, XmlWriter writer) {
      this.kind = 0;
      this.runningSyncCalls = layout;
      this.runningAsyncCalls = new AssetRepository(4);
      this.context = writer;
      this.readyAsyncCalls = new ArrayList<>(layout.providerFactories.size());
      // The constructor only completes when providerFactories is empty: any element reaches the
      // ClassCastException below, so the readyAsyncCalls list stays empty.
      Iterator providerIterator = layout.providerFactories.iterator();
      if (providerIterator.hasNext()) {
         providerIterator.next().getClass();
         throw new ClassCastException();
      }
      ArrayList factories = layout.trackerFactories;
      int size = factories.size();
      int index = 0;
      while (index < size) {
         Object factory = factories.get(index);
         index++;
         Tracker tracker;
         // Factory index 0 yields a ThemeProvider and every other index a ProviderFactory; both
         // receive this instance.
         switch (((DispatcherFactory) factory).index) {
            case 0:
               tracker = new ThemeProvider(this);
               break;
            default:
               tracker = new ProviderFactory(this);
               break;
         }
         AssetRepository repository = (AssetRepository) this.runningAsyncCalls;
         ((ArrayList) repository.trackers).add(tracker);
         // putIfAbsent lets the first tracker that claims a class keep it, so a later tracker for
         // the same class is still in the trackers list but never receives that class's events
         // from dispatchEvent.
         for (Class key : (Set<Class>) tracker.trackedKeys()) {
            ((HashMap) repository.trackersByClass).putIfAbsent(key, tracker);
         }
      }
   }

   /**
    * Only stores its four collaborators; no method of this class reads them back for this role.
    */
   public Dispatcher(app.charactercard.ChatLayout api, Json json, app.charactercard.FileStore settings, Object notifier) {
      this.kind = 1;
      this.context = api;
      this.readyAsyncCalls = json;
      this.runningAsyncCalls = settings;
      this.runningSyncCalls = notifier;
   }

   /**
    * The secret store lands in both readyAsyncCalls and settingsStore, and the scope and state
    * flow are mirrored into the generic fields, so either view reads the same objects.
    */
   public Dispatcher(StorageFacade dataStore, PreferenceStore secretStore, CoroutineScope tasks, MutableStateFlow scope) {
      this.kind = 4;
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      Intrinsics.checkNotNullParameter(secretStore, "secretStore");
      this.context = dataStore;
      this.readyAsyncCalls = secretStore;
      this.runningAsyncCalls = this.scope = tasks;
      this.runningSyncCalls = this.state = scope;
      this.settingsStore = secretStore;
   }

   /**
    * Unlike the other two editor roles, this one leaves settingsStore null and keeps the Json
    * instance in readyAsyncCalls.
    */
   public Dispatcher(StorageFacade dataStore, Json json, CoroutineScope tasks, MutableStateFlow scope) {
      this.kind = 5;
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      this.context = dataStore;
      this.readyAsyncCalls = json;
      this.runningAsyncCalls = this.scope = tasks;
      this.runningSyncCalls = this.state = scope;
   }

   /**
    * The provider registry is kept in readyAsyncCalls; the secret store is both context and
    * settingsStore.
    */
   public Dispatcher(PreferenceStore secretStore, ProviderRegistry providerRegistry, CoroutineScope tasks, MutableStateFlow scope) {
      this.kind = 3;
      Intrinsics.checkNotNullParameter(secretStore, "secretStore");
      Intrinsics.checkNotNullParameter(providerRegistry, "providerRegistry");
      this.context = secretStore;
      this.readyAsyncCalls = providerRegistry;
      this.runningAsyncCalls = this.scope = tasks;
      this.runningSyncCalls = this.state = scope;
      this.settingsStore = secretStore;
   }

   /**
    * Starts with three empty queues and no executor; promoteCalls creates the thread pool the
    * first time it has a call to run.
    */
   public Dispatcher() {
      this.kind = 8;
      this.readyAsyncCalls = new ArrayDeque<>();
      this.runningAsyncCalls = new ArrayDeque<>();
      this.runningSyncCalls = new ArrayDeque<>();
   }

   /**
    * Fills the serializer's exact-class representers and its supertype (multi) representers,
    * builds the implicit scalar resolver table, then makes constructor and serializer share one
    * property-utils object.
    */
   public Dispatcher(YamlConstructor constructor) {
      this.kind = 2;
      ScalarStyle scalarStyle = ScalarStyle.PLAIN;
      FlowStyle flowStyle = FlowStyle.AUTO;
      SerializerSettings settings = new SettingsBuilder();
      HashMap representers = settings.representers;
      representers.put(String.class, new ScalarRule(3));
      representers.put(Boolean.class, new ClassRepresenter());
      representers.put(Character.class, new ScalarRule(3));
      representers.put(UUID.class, new ScalarRule(4));
      ClassRepresenter byteArrayRepresenter = new ClassRepresenter();
      representers.put(byte[].class, byteArrayRepresenter);
      ScalarRule arrayRule = new ScalarRule(1);
      representers.put(short[].class, arrayRule);
      representers.put(int[].class, arrayRule);
      representers.put(long[].class, arrayRule);
      representers.put(float[].class, arrayRule);
      representers.put(double[].class, arrayRule);
      representers.put(char[].class, arrayRule);
      representers.put(boolean[].class, arrayRule);
      Map multiRepresenters = settings.multiRepresenters;
      multiRepresenters.put(Number.class, new ScalarRule(0));
      multiRepresenters.put(List.class, new ClassRepresenter());
      multiRepresenters.put(Map.class, new ClassRepresenter());
      multiRepresenters.put(Set.class, new ScalarRule(2));
      multiRepresenters.put(Iterator.class, new ClassRepresenter());
      multiRepresenters.put(new Object[0].getClass(), new ClassRepresenter());
      multiRepresenters.put(Date.class, new ClassRepresenter());
      multiRepresenters.put(Enum.class, new ClassRepresenter());
      multiRepresenters.put(Calendar.class, new ClassRepresenter());
      new HashMap<>();
      settings.scalarStyle = scalarStyle;
      settings.flowStyle = flowStyle;
      Map emptyTypeDefinitions = Collections.EMPTY_MAP;
      representers.put(null, new ClassRepresenter());
      FlowStyle chosenFlowStyle = settings.flowStyle;
      if (chosenFlowStyle == null) {
         throw new NullPointerException("Use FlowStyle enum.");
      }
      ScalarStyle chosenScalarStyle = settings.scalarStyle;
      if (chosenScalarStyle != null) {
         scalarStyle = chosenScalarStyle;
      }
      if (settings.propertyUtils == null) {
         settings.propertyUtils = new ClassRepresenter(15);
      }
      settings.propertyUtils.getClass();
      ParserSettings parserSettings = constructor.settings;
      ScalarScanner scanner = new ScalarScanner();
      scanner.resolvers = new HashMap<>();
      // Each resolver pairs a tag with a pattern and the set of first characters that can start a
      // matching scalar, so scalars starting with any other character skip that pattern.
      scanner.addResolver(Tag.BOOL, ScalarScanner.BOOL_PATTERN, "yYnNtTfFoO", 10);
      scanner.addResolver(Tag.INT, ScalarScanner.INT_PATTERN, "-+0123456789", 1024);
      scanner.addResolver(Tag.FLOAT, ScalarScanner.FLOAT_PATTERN, "-+0123456789.", 1024);
      scanner.addResolver(Tag.MERGE, ScalarScanner.MERGE_PATTERN, "<", 10);
      Tag nullTag = Tag.NULL;
      scanner.addResolver(nullTag, ScalarScanner.NULL_PATTERN, "~nN\0", 10);
      scanner.addResolver(nullTag, ScalarScanner.EMPTY_PATTERN, null, 10);
      scanner.addResolver(Tag.TIMESTAMP, ScalarScanner.TIMESTAMP_PATTERN, "0123456789", 50);
      scanner.addResolver(Tag.YAML, ScalarScanner.YAML_PATTERN, "!&*", 10);
      // A constructor without parser settings is refused here, before either it or this instance
      // is changed.
      if (parserSettings == null) {
         throw new NullPointerException("LoaderOptions must be provided");
      }
      // If the constructor has no explicit property utils it adopts the serializer's; otherwise a
      // serializer without explicit ones adopts the constructor's; when both are explicit, each
      // keeps its own.
      if (!constructor.explicitPropertyUtils) {
         if (settings.propertyUtils == null) {
            settings.propertyUtils = new ClassRepresenter(15);
         }
         constructor.propertyUtils = settings.propertyUtils;
         constructor.explicitPropertyUtils = true;
         for (TypeDescription description : (Collection<TypeDescription>) constructor.typeDefinitions.values()) {
            description.getClass();
         }
      } else if (!settings.explicitPropertyUtils) {
         if (constructor.propertyUtils == null) {
            constructor.propertyUtils = new ClassRepresenter(15);
         }
         settings.propertyUtils = constructor.propertyUtils;
         settings.explicitPropertyUtils = true;
         for (TypeDescription description : (Collection<TypeDescription>) emptyTypeDefinitions.values()) {
            description.getClass();
         }
      }
      this.runningAsyncCalls = constructor;
      // Copies the duplicate-key rule from the parser settings, so the constructor follows the
      // same setting the parser was given.
      constructor.allowDuplicateKeys = parserSettings.allowDuplicateKeys;
      settings.flowStyle = chosenFlowStyle;
      settings.scalarStyle = scalarStyle;
      if (settings.propertyUtils == null) {
         settings.propertyUtils = new ClassRepresenter(15);
      }
      settings.propertyUtils.getClass();
      this.runningSyncCalls = parserSettings;
      this.context = scanner;
      // Includes the identity hash so each YAML instance prints a distinct label through toString.
      this.readyAsyncCalls = "Yaml:" + System.identityHashCode(this);
   }

   /**
    * Trims the name, replaces each of the characters \ / : * ? " < > | with an underscore and
    * falls back to "preset" when nothing visible remains: "  my:set? " gives "my_set_", and "   "
    * gives "preset".
    */
   public static final String sanitizeName(Dispatcher dispatcher, String name) {
      dispatcher.getClass();
      String trimmed = StringUtils.trim(name).toString();
      Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      Intrinsics.checkNotNullParameter(trimmed, "input");
      String replaced = pattern.matcher(trimmed).replaceAll("_");
      Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
      return StringUtils.isBlank(replaced) ? "preset" : replaced;
   }

   @Override
   public FloatVector computeEndVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      // The end-velocity vector is allocated once, from the first call's velocity vector, and then
      // overwritten on every call, so a caller that keeps the result must copy it; computeTarget
      // caches into this same field.
      if ((FloatVector) this.runningSyncCalls == null) {
         this.runningSyncCalls = initialVelocity.newVector();
      }
      FloatVector endVelocity = (FloatVector) this.runningSyncCalls;
      if (endVelocity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
         throw null;
      }
      int size = endVelocity.getSize();
      for (int i = 0; i < size; i++) {
         FloatVector vector = (FloatVector) this.runningSyncCalls;
         if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
         }
         // Each dimension is computed independently by its own spec from that dimension's start
         // value, target and start velocity.
         vector.set(((SpecList) this.context).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
      }
      FloatVector result = (FloatVector) this.runningSyncCalls;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
         throw null;
      }
      return result;
   }

   public DataSource buildRepository() {
      // The first and third lazies are always new; the second reuses a lazy stored in
      // runningAsyncCalls, which the context constructor leaves null, so a fresh provider is built
      // in that case.
      LazyValue firstLazy = Lazies.of(new LazyProvider(this, 0));
      LazyValue stored = (LazyValue) this.runningAsyncCalls;
      LazyValue secondLazy = stored == null ? Lazies.of(new LazyProvider(this, 1)) : stored;
      LazyValue thirdLazy = Lazies.of(new DefaultInitializer(6));
      EmptyList empty = EmptyList.INSTANCE;
      // All five provider lists start empty.
      ProviderSet providers = new ProviderSet(empty, empty, empty, empty, empty);
      ThemeCache cache = (ThemeCache) this.runningSyncCalls;
      Context appContext = (Context) this.context;
      ThemeStore store = (ThemeStore) this.readyAsyncCalls;
      return new DataSource(appContext, store, firstLazy, secondLazy, thirdLazy, providers, cache);
   }

   /**
    * Returns an insertion-ordered copy of the map as long as readyAsyncCalls is empty, which is
    * how the layout constructor leaves it; any element there ends in a ClassCastException.
    */
   public LinkedHashMap copyMap(Map source) {
      LinkedHashMap copy = new LinkedHashMap<>(source);
      Iterator iterator = ((ArrayList) this.readyAsyncCalls).iterator();
      if (iterator.hasNext()) {
         iterator.next().getClass();
         throw new ClassCastException();
      }
      return copy;
   }

   /**
    * Predicts where a fling comes to rest in each dimension: the start value plus the spline
    * travel distance signed by the velocity, so a velocity of 0 gives a target equal to the start
    * value and a negative velocity moves the target below it.
    */
   public FloatVector computeTarget(FloatVector initialValue, FloatVector initialVelocity) {
      if ((FloatVector) this.runningSyncCalls == null) {
         this.runningSyncCalls = initialValue.newVector();
      }
      FloatVector target = (FloatVector) this.runningSyncCalls;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("targetVector");
         throw null;
      }
      int size = target.getSize();
      for (int i = 0; i < size; i++) {
         FloatVector vector = (FloatVector) this.runningSyncCalls;
         if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
         }
         float value = initialValue.get(i);
         float velocity = initialVelocity.get(i);
         FlingSpec flingSpec = (FlingSpec) ((QuestionContent) this.context).flingSpec;
         double deceleration = flingSpec.splineDeceleration(velocity);
         double rate = FlingConstants.DECELERATION_RATE;
         float scale = flingSpec.friction * flingSpec.physicalCoefficient;
         // Distance travelled along the spline deceleration curve.
         float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
         vector.set(Math.signum(velocity) * distance + value, i);
      }
      FloatVector result = (FloatVector) this.runningSyncCalls;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("targetVector");
         throw null;
      }
      return result;
   }

   /**
    * Samples every dimension's spec at the play time into a vector cached in readyAsyncCalls on
    * first use; the same vector is returned and overwritten on every call.
    */
   @Override
   public FloatVector computeValue(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      if ((FloatVector) this.readyAsyncCalls == null) {
         this.readyAsyncCalls = initialValue.newVector();
      }
      FloatVector values = (FloatVector) this.readyAsyncCalls;
      if (values == null) {
         Intrinsics.throwUninitializedPropertyAccessException("valueVector");
         throw null;
      }
      int size = values.getSize();
      for (int i = 0; i < size; i++) {
         FloatVector vector = (FloatVector) this.readyAsyncCalls;
         if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }
         vector.set(((SpecList) this.context).get(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
      }
      FloatVector result = (FloatVector) this.readyAsyncCalls;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("valueVector");
         throw null;
      }
      return result;
   }

   /**
    * Like computeValue, but asks each spec for its velocity and caches into runningAsyncCalls, the
    * field that computeDecayVelocity also writes.
    */
   @Override
   public FloatVector computeVelocity(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      if ((FloatVector) this.runningAsyncCalls == null) {
         this.runningAsyncCalls = initialVelocity.newVector();
      }
      FloatVector velocities = (FloatVector) this.runningAsyncCalls;
      if (velocities == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }
      int size = velocities.getSize();
      for (int i = 0; i < size; i++) {
         FloatVector vector = (FloatVector) this.runningAsyncCalls;
         if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
         }
         vector.set(((SpecList) this.context).get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
      }
      FloatVector result = (FloatVector) this.runningAsyncCalls;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }
      return result;
   }

   /**
    * Gives the fling velocity at the play time from the fling info for each dimension's start
    * velocity; the vector is cached in runningAsyncCalls, the same field computeVelocity uses.
    */
   public FloatVector computeDecayVelocity(long playTimeNanos, FloatVector initialValue, FloatVector initialVelocity) {
      if ((FloatVector) this.runningAsyncCalls == null) {
         this.runningAsyncCalls = initialValue.newVector();
      }
      FloatVector velocities = (FloatVector) this.runningAsyncCalls;
      if (velocities == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }
      int size = velocities.getSize();
      for (int i = 0; i < size; i++) {
         FloatVector vector = (FloatVector) this.runningAsyncCalls;
         if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
         }
         initialValue.getClass();
         float velocity = initialVelocity.get(i);
         QuestionContent content = (QuestionContent) this.context;
         // Integer division truncates to whole milliseconds: 16,666,667 ns becomes 16 ms.
         long playTimeMillis = playTimeNanos / 1000000L;
         FlingInfo info = ((FlingSpec) content.flingSpec).flingInfo(velocity);
         long duration = info.duration;
         // The curve is sampled at the fraction of the fling already played, for example 250 ms
         // into a 500 ms fling gives 0.5; a fling with no positive duration is sampled at its end.
         FlingPoint point = FlingCurve.at(duration > 0L ? (float) playTimeMillis / duration : 1.0F);
         // Distance per millisecond is multiplied by 1000 to give units per second, and the sign
         // follows the fling's initial velocity.
         vector.set(Math.signum(info.initialVelocity) * point.velocityCoefficient * info.distance / duration * 1000.0F, i);
      }
      FloatVector result = (FloatVector) this.runningAsyncCalls;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }
      return result;
   }

   /**
    * The lookup uses the event's exact runtime class, so an event whose class has no registered
    * tracker is dropped.
    */
   public void dispatchEvent(PromptKind event) {
      Tracker tracker = (Tracker) ((HashMap) ((AssetRepository) this.runningAsyncCalls).trackersByClass).get(event.getClass());
      if (tracker != null) {
         tracker.track(event);
      }
   }

   /**
    * The host's count drops before removal, so the promotion that removeInFlight runs can already
    * reuse that host slot.
    */
   public void onCallFinished(AsyncCall call) {
      call.callsPerHost.decrementAndGet();
      this.removeInFlight((ArrayDeque) this.runningAsyncCalls, call);
   }

   /**
    * Parses exactly one YAML document: an empty stream yields the value built for the null tag,
    * and a stream with a second document raises ComposerException.
    */
   public Object parseSingleDocument(String yaml) {
      StringInput input = new StringInput(yaml);
      ParserSettings settings = (ParserSettings) this.runningSyncCalls;
      ParserScanner scanner = new ParserScanner(input, settings);
      Composer composer = new Composer(scanner, (ScalarScanner) this.context, settings);
      BaseYamlConstructor constructor = (YamlConstructor) this.runningAsyncCalls;
      constructor.getClass();
      scanner.nextEvent();
      boolean atStreamEnd = scanner.checkEvent(10);
      ErrorSnippet noMark = null;
      Node document;
      if (!atStreamEnd) {
         StateHolder holder = composer.stateHolder;
         holder.collect();
         if (scanner.checkEvent(10)) {
            // A document holding only comments becomes an empty block mapping marked at the first
            // comment's start.
            ErrorSnippet startMark = ScanMark.snippet(((CommentLine) ((ArrayList) holder.consume()).get(0)).getStartMark());
            List children = Collections.EMPTY_LIST;
            document = new MappingNode(Tag.MAP, false, children, startMark, FlowStyle.BLOCK);
         } else {
            scanner.nextEvent();
            document = composer.composeNode(null);
            holder.collect();
            if (!((ArrayList) holder.events).isEmpty()) {
               holder.consume();
               document.getClass();
            }
            scanner.nextEvent();
            // Anchors and recursion marks are cleared after each document so later parses with the
            // same composer start fresh.
            composer.anchors.clear();
            composer.recursiveNodes.clear();
         }
      } else {
         document = null;
      }
      if (!scanner.checkEvent(10)) {
         ScanMark event = scanner.nextEvent();
         ErrorSnippet contextMark = document != null ? document.startMark : noMark;
         // The error cites the first document's start, when there is one, and the start of the
         // extra document.
         throw new ComposerException("expected a single document in the stream", contextMark, "but found another document", event.startMark,
                 null);
      }
      scanner.nextEvent();
      if (document != null && !Tag.NULL.equals(document.tag)) {
         HashSet recursiveObjects = constructor.recursiveObjects;
         HashMap constructedObjects = constructor.constructedObjects;
         Object result;
         try {
            result = constructor.constructDocument(document);
            constructor.fillRecursive();
         } catch (RuntimeException e) {
            throw e;
         } finally {
            // Clearing in finally empties the constructor's caches even after a failed
            // construction, so the next parse does not see objects from this one.
            constructedObjects.clear();
            recursiveObjects.clear();
         }
         return result;
      }
      // A missing document or one tagged null is built by whatever constructor is registered for
      // the null tag.
      return ((ConstructorStrategy) constructor.constructors.get(Tag.NULL)).construct(document);
   }

   /**
    * Moves waiting calls to the running set, in queue order, under the lock, then submits them
    * outside the lock so the pool is never fed while this monitor is held.
    */
   public void promoteCalls() {
      byte[] emptyBytes = HeaderParsing.EMPTY_BYTE_ARRAY;
      ArrayList executable = new ArrayList<>();
      synchronized (this) {
         Iterator iterator = ((ArrayDeque) this.readyAsyncCalls).iterator();
         Intrinsics.checkNotNullExpressionValue(iterator, "readyAsyncCalls.iterator()");
         while (iterator.hasNext()) {
            AsyncCall call = (AsyncCall) iterator.next();
            // At most 64 calls run at once; once the running set reaches 64 the scan stops and the
            // remaining calls stay queued.
            if (((ArrayDeque) this.runningAsyncCalls).size() >= 64) {
               break;
            }
            // A call whose host already has 5 running calls is skipped but stays in the ready
            // queue, so calls behind it for other hosts can still start; a host at 4 gets this
            // call and reaches 5.
            if (call.callsPerHost.get() < 5) {
               iterator.remove();
               call.callsPerHost.incrementAndGet();
               executable.add(call);
               ((ArrayDeque) this.runningAsyncCalls).add(call);
            }
         }
         synchronized (this) {
            ((ArrayDeque) this.runningAsyncCalls).size();
            ((ArrayDeque) this.runningSyncCalls).size();
         }
      }
      int size = executable.size();
      for (int i = 0; i < size; i++) {
         AsyncCall asyncCall = (AsyncCall) executable.get(i);
         ThreadPoolExecutor executor;
         synchronized (this) {
            if ((ThreadPoolExecutor) this.context == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               String name = HeaderParsing.CLIENT_NAME + " Dispatcher";
               Intrinsics.checkNotNullParameter(name, "name");
               NamedThreadFactory threadFactory = new NamedThreadFactory(name, false);
               // No core threads, no thread cap and 60-second idle expiry; with a SynchronousQueue
               // each submission goes to an idle thread or starts a new one instead of waiting in
               // a queue.
               this.context = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
            }
            executor = (ThreadPoolExecutor) this.context;
            Intrinsics.checkNotNull(executor);
         }
         asyncCall.getClass();
         Call call = asyncCall.call;
         Dispatcher dispatcher = call.client.dispatcher;
         byte[] emptyBytesAgain = HeaderParsing.EMPTY_BYTE_ARRAY;
         try {
            try {
               executor.execute(asyncCall);
               // A call that was accepted reports its own completion later, so only the failure
               // paths below call onCallFinished here.
               continue;
            } catch (RejectedExecutionException e) {
               // A rejected submission fails the call with an InterruptedIOException and notifies
               // its callback, then onCallFinished frees its slots and runs promotion again.
               InterruptedIOException failure = new InterruptedIOException("executor rejected");
               failure.initCause(e);
               call.noMoreExchanges(failure);
               asyncCall.responseCallback.onFailure(call, failure);
            }
         } catch (Throwable e) {
            call.client.dispatcher.onCallFinished(asyncCall);
            throw e;
         }
         call.client.dispatcher.onCallFinished(asyncCall);
      }
   }

   /**
    * Removal happens under the lock, and a call that is not in the given queue raises
    * AssertionError; promotion then runs outside the lock because a slot has just been freed.
    */
   public void removeInFlight(ArrayDeque calls, Object call) {
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }
      this.promoteCalls();
   }

   /**
    * YAML instances print their identity label; every other role uses the default Object text.
    */
   @Override
   public String toString() {
      int kind = this.kind;
      String text;
      if (kind != 2) {
         text = super.toString();
      } else {
         text = (String) this.readyAsyncCalls;
      }

      return text;
   }

   /**
    * The animation lasts as long as its slowest dimension; a vector with no dimensions gives 0.
    */
   @Override
   public long maxDuration(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      IntIterator dimensions = Ranges.until(0, initialValue.getSize()).iterator();
      long maxDuration = 0L;
      while (dimensions.hasNext()) {
         int dimension = dimensions.nextInt();
         maxDuration = Math.max(maxDuration, ((SpecList) this.context).get(dimension).durationNanos(initialValue.get(dimension), targetValue.get(dimension), initialVelocity.get(dimension)));
      }
      return maxDuration;
   }

   /**
    * Builds the glyph lookup: one char pair per table entry holds its codepoint in UTF-16, and the
    * glyph map indexes every entry by its codepoint sequence.
    */
   public Dispatcher(Typeface typeface, BufferTable table) {
      this.kind = 7;
      this.runningSyncCalls = typeface;
      this.context = table;
      this.runningAsyncCalls = new GlyphMap(1024);
      // Both lookups read the length of the entry vector at field 6.
      int listOffset = table.offset(6);
      int count;
      // A table without the entry vector counts as having no entries, giving an empty char array
      // and an empty map.
      if (listOffset != 0) {
         int fieldPosition = listOffset + table.position;
         int vectorPosition = ((ByteBuffer) table.buffer).getInt(fieldPosition) + fieldPosition;
         count = ((ByteBuffer) table.buffer).getInt(vectorPosition);
      } else {
         count = 0;
      }
      this.readyAsyncCalls = new char[count * 2];
      int secondListOffset = table.offset(6);
      int total;
      if (secondListOffset != 0) {
         int fieldPosition = secondListOffset + table.position;
         int vectorPosition = ((ByteBuffer) table.buffer).getInt(fieldPosition) + fieldPosition;
         total = ((ByteBuffer) table.buffer).getInt(vectorPosition);
      } else {
         total = 0;
      }
      for (int i = 0; i < total; i++) {
         TableEntry entry = new TableEntry(this, i);
         TableView idView = entry.metadata();
         int idOffset = idView.offset(4);
         int codepoint = idOffset != 0 ? ((ByteBuffer) idView.buffer).getInt(idOffset + idView.position) : 0;
         // Each entry owns two chars at i*2; a codepoint that fits in one char fills only the
         // first, and an invalid codepoint makes Character.toChars throw IllegalArgumentException.
         Character.toChars(codepoint, (char[]) this.readyAsyncCalls, i * 2);
         TableView lengthView = entry.metadata();
         int lengthOffset = lengthView.offset(16);
         int length;
         if (lengthOffset != 0) {
            int fieldPosition = lengthOffset + lengthView.position;
            int vectorPosition = ((ByteBuffer) lengthView.buffer).getInt(fieldPosition) + fieldPosition;
            length = ((ByteBuffer) lengthView.buffer).getInt(vectorPosition);
         } else {
            length = 0;
         }
         // Every entry must carry a non-empty codepoint vector at field 16; an absent or empty one
         // stops the whole construction.
         if (length <= 0) {
            throw new IllegalArgumentException("invalid metadata codepoint length");
         }
         // The length is read again to pass the last index of the codepoint sequence, so the map
         // indexes the entry over positions 0 to length minus 1.
         TableView endView = entry.metadata();
         int endOffset = endView.offset(16);
         int codepointCount;
         if (endOffset != 0) {
            int fieldPosition = endOffset + endView.position;
            int vectorPosition = ((ByteBuffer) endView.buffer).getInt(fieldPosition) + fieldPosition;
            codepointCount = ((ByteBuffer) endView.buffer).getInt(vectorPosition);
         } else {
            codepointCount = 0;
         }
         ((GlyphMap) this.runningAsyncCalls).put(entry, 0, codepointCount - 1);
      }

   }
}
