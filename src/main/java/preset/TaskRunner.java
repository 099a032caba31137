/*
 * Runs one of many unrelated small actions, chosen by an integer kind, on one untyped input that
 * each branch casts to the type it expects. The constructor only stores the pair, and invoke
 * dispatches on kind. Some branches are simple reads or UI calls. Others check whether any chat
 * data directory has entries, build serialization descriptors, or decode an image with EXIF
 * orientation, sampling and density scaling. One builds the app-wide preferences graph with its
 * storage paths, HTTP clients, provider registry and background init tasks, and the default builds
 * the image disk cache. Any throwable, checked or not, leaves invoke unchanged through
 * sneakyThrow, and a kind paired with the wrong input type fails only when invoke runs, with a
 * ClassCastException.
 */
package preset;

import app.script.DispatchFunction;
import app.script.ExtensionStore;
import app.script.GlobalVariableStore;
import app.script.LocalApiRouter;
import app.script.PermissionStore;

import app.instruct.ExtensionStorage;
import app.instruct.OutletPromptInjector;
import app.instruct.PromptRenderer;
import app.instruct.PromptStorage;

import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.provider.NovelAiImageProvider;

import app.ralbelix.ollama.ChatProvider;
import app.ralbelix.ollama.EvaluateTask;
import app.ralbelix.ollama.GatewayProvider;
import app.ralbelix.ollama.HostedProvider;
import app.ralbelix.core.provider.ProviderRegistry;
import app.ralbelix.ollama.QuestionContent;
import app.ralbelix.ollama.RemoteProvider;
import app.ralbelix.ollama.StorageBackedProvider;

import app.character.CharacterListViewModel;

import app.ralbelix.chat2.ChatUiState;

import app.settings.ui.ActionHandler;

import app.charactercard.AppPrefs;
import app.charactercard.ChatLayout;
import app.charactercard.ChatLayoutCompanion;
import app.charactercard.StorageFacade;

import app.update.UpdateClient;

import app.prefs.PreferenceStore;

import main.AppPreferences;
import main.AttachmentReader;
import app.bootstrap.InitExtensionsTask;
import app.bootstrap.InitVariablesTask;

import docs.SectionGroup;

import app.update.UpdateState;

import N.d0_2;

import app.ralbelix.io.BufferedSource;
import app.ralbelix.io.BufferedStreamSource;
import app.ralbelix.io.FileNode;
import app.ralbelix.io.PeekSource;
import app.ralbelix.io.SourceInputStream;

import kotlin.NoWhenBranchMatchedException;

import links.UriOpener;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import concurrency.ContextOps;
import concurrency.CoroutineHelpers;
import concurrency.ExceptionHandlerKey;
import concurrency.WorkDispatchers;

import scopes.ContextBoundScope;

import handlers.ScopeExceptionHandler;

import http.HttpClient;
import http.HttpClientBuilder;

import httpsupport.HeaderParsing;

import iosupport.SourceBuffers;

import paths.FilePaths;

import decode.BitmapDecoder;
import decode.DecodePaints;
import decode.DecodeResult;
import decode.ErrorCatchingSource;
import decode.ExifInfo;
import decode.ExifInputStream;
import decode.ExifMimeTypes;
import decode.ImageSource;
import decode.ResourceMetadata;

import request.DecodeOptions;
import request.RequestConfig;

import size.ScaleMode;
import size.TargetSize;

import dimension.Dimensions;

import loader.LoaderConfig;

import diskcache.DiskCacheBuilder;

import exif.ExifAttribute;
import exif.ExifReader;

import compose.ComposableHelpers;

import serializers.DescriptorBuilder;
import serializers.SealedSerializer;

import descriptors.DescriptorImpl;
import descriptors.PolymorphicKinds;
import descriptors.StructureKinds;

import serialinternal.DescriptorHashing;
import serialinternal.SingletonSerializer;

import support.ChatSupportKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import app.ralbelix.MainActivity;
import app.ralbelix.RalbelixApplication;

import java.io.BufferedReader;
import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Function object that runs one of several small functions, selected by kind.
public final class TaskRunner implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in invoke; values 0 through 17 have their own case, and every other value
     * falls to the default branch, which expects a RalbelixApplication.
     */
    public final int kind;
    /**
     * The single argument of the chosen action; its runtime type must match the cast made by the
     * branch for kind.
     */
    public final Object input;

    /**
     * Stores both values without validation, so a mismatched kind and input only fails later in
     * invoke.
     */
    public TaskRunner(int caseId, Object input) {
        this.kind = caseId;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that branches can throw checked exceptions, such as
        // IOException from readLine or the stored read error in the decode branch, from a method
        // that declares none.
        try {
        switch (kind) {
            // Returns the next line, or null once the reader is at end of stream, as
            // BufferedReader defines.
            case 0:  return ((BufferedReader) input).readLine() ;
            case 1: return input;
            case 2:
                ((CharacterListViewModel) input).search("");
                return Unit.INSTANCE;
            case 3:
                {    d0_2 s = (d0_2) input; s.h(0f); return Unit.INSTANCE;     }
            case 4:
                // Reads the flow's current value once rather than collecting it; the double cast
                // is redundant and the branch behaves exactly like kind 5.
                return ((ChatUiState) ((StateFlow) (StateFlow) input).getValue()).streamedContent;
            case 5:
                return ((ChatUiState) ((StateFlow) input).getValue()).streamedContent;
            case 6:
                // Returns the group's item count, boxed as an Integer.
                return ((SectionGroup) input).items.size();
            case 7:
              {
                ((UriOpener) input).open("https://space.bilibili.com/123456789");
                return Unit.INSTANCE; }
            // Calls the handler with an empty string and discards whatever it does; the caller
            // only receives Unit.
            case 8:  { ((ActionHandler) input).invoke(""); return Unit.INSTANCE; }
            case 9:
               {
                UpdateState s = (UpdateState) input;
                // Returns the update field of the given state as it is, which may be whatever the
                // state currently holds, including null.
                return s.update;
            }
            case 10:
           {
    // True when any of the data directories has at least one entry.
    AppPreferences v = (AppPreferences) input;
    // Takes the directory layout from the preferences' store; only four of its directories are
    // checked below.
    ChatLayout store = v.store.getPaths();
                Intrinsics.checkNotNullParameter(store, "layout");
                Path groupChats = store.groupChats;
                Path worlds = store.worlds;
                // The order here is the probe order: characters, chats, group chats, worlds.
                var dirs= CollectionsKt.listOf(new Path[]{store.characters, store.chats, groupChats, worlds});
                if (dirs.isEmpty()) {
                    return  false;
                }
                // Stops at the first directory that has any entry, so later directories are not
                // opened once one is found.
                Iterator it = dirs.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Path path = (Path) it.next();
                    try {
                        // Opening the stream throws when the path is missing or not a directory;
                        // that lands in the outer catch and counts as no entries.
                        DirectoryStream<Path> paths = Files.newDirectoryStream(path);
                        Boolean b;
                        try {
                            // Only the presence of a first entry matters, so the listing is never
                            // walked further.
                            b = paths.iterator().hasNext();
                        } catch (Throwable th2) {
                            // On a failure while probing, the stream is closed with the failure
                            // attached and the original throwable is rethrown to the outer catch.
                            try {
                                throw th2;
                            } finally {
                                ChatSupportKt.closeWithSuppressed(paths, th2);
                            }
                        }
                        // Closes the stream on the success path; the catch above covers the
                        // failure path.
                        paths.close();
                        obj = b;
                    } catch (Throwable th3) {
                      {
                            // Wraps the error as a Result failure instead of propagating it, so
                            // one unreadable directory cannot abort the whole check.
                            obj = ResultKt.createFailure(th3);
                        }
                    }
                    // A failure maps to false and the loop moves on; for example, a missing
                    // characters directory followed by a chats directory holding one file still
                    // returns true.
                    if (((Boolean) (obj instanceof Result.Failure ? Boolean.FALSE : obj)).booleanValue()) {
                        return true;
                    }
                }
                // Reached only when every probed directory was empty or unreadable.
                return  false;
            }
            
            case 11:
                // Builds a sealed polymorphic descriptor under the given serial name with no type
                // parameters; the element list comes from the DescriptorBuilder wrapping the given
                // sealed serializer.
                return ComposableHelpers.buildSerialDescriptor("app.ralbelix.core.provider.GenerateChunk", PolymorphicKinds.SEALED, new SerialDescriptor[0], new DescriptorBuilder((SealedSerializer) input, 0));
            // Unwraps the lazily held request configuration from the loader config.
            case 12:  return (RequestConfig) ((LoaderConfig) input).requestConfig.getValue();
            case 13:
            {
                DescriptorImpl descriptor = (DescriptorImpl) input;
                // Hashes the descriptor together with its type-parameter descriptors.
                return DescriptorHashing.hashCodeOf(descriptor,  descriptor.typeParameterDescriptors ) ;
            }
            case  14:
            {
                    // The same options object is used for a bounds-only pass and then for the real
                    // decode, so fields written by the first pass feed the decisions below.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    BitmapDecoder decoder = (BitmapDecoder) input;

                    ImageSource imageSource =decoder.source;
                    BufferedSource buffSource = imageSource.source();

                // The wrapper keeps any read error in its exception field; that field is checked
                // and rethrown after each pass over the data, so a failed read is not mistaken for
                // bad image data.
                ErrorCatchingSource counting_Source = new ErrorCatchingSource(buffSource);

                   BufferedStreamSource src =  SourceBuffers.buffer(counting_Source);
                    options.inJustDecodeBounds = true;

            // The bounds pass reads through a PeekSource over src rather than src itself, and the
            // EXIF pass does the same, while the final decode reads src directly.
            SourceInputStream Image_decoder = new SourceInputStream(SourceBuffers.buffer(new PeekSource(src)),1);
        // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight, outMimeType and
        // outConfig without allocating pixels.
        BitmapFactory.decodeStream(Image_decoder, null, options);
        Exception error = counting_Source.exception;
        if (error != null) throw error;

        // Must be cleared before the second decode, or that decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        Paint paint = DecodePaints.paint;
        String mimeType = options.outMimeType;
        Set supportedMimeTypes = ExifMimeTypes.supported;

        boolean canInterpretExif;

        // Policy by ordinal: 0 never reads EXIF, 1 only for MIME types in the supported set, 2
        // always. A new enum constant ends up in NoWhenBranchMatchedException.
        switch (decoder.exifPolicy.ordinal())  {
            case 0 :
             canInterpretExif = false;break;
            case 1 :
               // A null MIME type, meaning the bounds pass could not identify the format, disables
               // EXIF reading under this policy.
               canInterpretExif = mimeType != null && supportedMimeTypes.contains(mimeType);
                break;
            case 2 :
               canInterpretExif = true;
                break;
            default:
        throw new NoWhenBranchMatchedException();
        }

        ExifInfo exifInterface = null;
        if (canInterpretExif) {
           boolean debugEnabled = ExifReader.debug;
           // EXIF is parsed from another peek of src, so the bytes remain for the final decode.
           ExifReader exif = new ExifReader(new ExifInputStream(new SourceInputStream(SourceBuffers.buffer(new PeekSource(src)), 1)));


        boolean isFlipped;  {
            // A missing Orientation tag or one that is not a number counts as 1, the EXIF value
            // for an upright, unmirrored image.
            ExifAttribute tag = exif.getAttribute("Orientation");
            int exifOrientation;
            if (tag != null) {
                try {
                    exifOrientation = tag.getIntValue(exif.byteOrder);
                } catch (NumberFormatException ignored) {
                    exifOrientation = 1;
                }
            } else {
                exifOrientation = 1;
            }

            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; the others, 1, 3, 6 and 8,
            // only rotate or leave the image as it is.
            isFlipped = exifOrientation == 2
                    || exifOrientation == 7
                    || exifOrientation == 4
                    || exifOrientation == 5;

        }

        // Reads the Orientation tag a second time with the same fallback to 1, then maps it to the
        // clockwise rotation needed to make the image upright.
        int rotationDegrees;  {
           ExifAttribute  tag = exif.getAttribute("Orientation");
              int exifOrientation;
            if (tag != null) {
                try {
                    exifOrientation = tag.getIntValue(exif.byteOrder);
                } catch (NumberFormatException ignored) {
                    exifOrientation = 1;
                }
            } else {
                exifOrientation = 1;
            }
            // For example, orientation 7 gives 90 degrees here and counts as flipped above, so the
            // image is mirrored and then turned a quarter turn.
            rotationDegrees = switch (exifOrientation) {
                case 3, 4 -> 180;
                case 6, 7 -> 90;
                case 5, 8 -> 270;
                default -> 0;
            };
        }

             exifInterface =new  ExifInfo( rotationDegrees, isFlipped);
        }

       // When EXIF was not read, NONE stands for no rotation and no flip in the code below.
       ExifInfo exifOrientationInfo = exifInterface == null ? ExifInfo.NONE :exifInterface;
               // Rechecks the stored read error, since the EXIF pass could have failed mid-read.
               error = counting_Source.exception;
        if (error != null) throw error;
        options.inMutable = false;
         DecodeOptions options2 = decoder.options;
        ColorSpace color = options2.colorSpace;

        // The color space is set only when one is requested; otherwise BitmapFactory keeps its own
        // default.
        if (color != null)
            options.inPreferredColorSpace = color;
            options.inPremultiplied = options2.premultipliedAlpha;
        int rotationDegrees = exifOrientationInfo.rotationDegrees;
        boolean isFlipped  =exifOrientationInfo.isFlipped;
        Bitmap.Config requestedConfig  =options2.config;

      // A rotated or flipped image is redrawn onto a new bitmap through a software Canvas, which
      // cannot draw HARDWARE bitmaps, so both a missing config and HARDWARE become ARGB_8888.
      if ((isFlipped || rotationDegrees > 0) && (requestedConfig == null || requestedConfig ==Bitmap.Config.HARDWARE)) 
            requestedConfig = Bitmap.Config.ARGB_8888;
        
      // JPEG has no alpha channel, so when the options allow it, the 32-bit request is halved to
      // RGB_565 without losing transparency.
      if ( options2.allowRgb565 && requestedConfig==Bitmap.Config.ARGB_8888&& Intrinsics.areEqual(options.outMimeType, "image/jpeg"))
         requestedConfig = Bitmap.Config.RGB_565;
        

        // If the bounds pass reported RGBA_F16 and no hardware bitmap was requested, the 16-bit
        // float config is kept so that precision is not reduced.
        Bitmap.Config preferredConfig = ( options.outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE)
                ? Bitmap.Config.RGBA_F16
                : requestedConfig;
        options.inPreferredConfig = preferredConfig;
        ComposableHelpers metadata = imageSource.metadata();
        Context context = options2.context;
        TargetSize size = options2.size;
        double multiplier;
        // A resource decoded at ORIGINAL size is scaled by density instead; for example, a
        // resource density of 160 on a 480 dpi display makes BitmapFactory scale it by 3.
        if (metadata instanceof ResourceMetadata && Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
            options.inSampleSize = 1;
            options.inScaled = true;
            options.inDensity = ((ResourceMetadata) metadata).density;
                // The context in the decode options must not be null here, since its display
                // metrics supply the target density.
                options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
        } else {
               // Sizing needs positive bounds; if the bounds pass found none, the else branch
               // decodes at full size without scaling.
               if (options.outWidth > 0 && options.outHeight > 0) {
                int width = options.outWidth;
                int height = options.outHeight;

                // The target size applies to the upright image, so a 90 or 270 degree turn swaps
                // the sides; for example, 4000 by 3000 with rotation 90 is treated as 3000 by
                // 4000.
                int outWidth = (rotationDegrees == 90 || rotationDegrees == 270)
                        ? height : width;
                int outHeight = (rotationDegrees == 90 || rotationDegrees == 270)
                        ? width : height;

                ScaleMode scale = options2.scale;
                int dstWidth = Intrinsics.areEqual(size, TargetSize.ORIGINAL)
                       ?  outWidth :  Dimensions.toPx(size.width, scale);
                int dstHeight =   Intrinsics.areEqual(size, TargetSize.ORIGINAL)
                        ? outHeight : Dimensions.toPx(size.height, scale);
                // Integer division followed by highestOneBit gives the largest power of two not
                // above the ratio; for example, 3000 / 700 = 4 gives 4, and a target larger than
                // the source gives 0.
                int widthInSampleSize = Integer.highestOneBit(outWidth / dstWidth);
                int heightInSampleSize = Integer.highestOneBit(outHeight / dstHeight);
                
      // Ordinal 0 takes the smaller factor, so both sampled sides stay at or above their targets;
      // ordinal 1 takes the larger, so only one side is guaranteed to.
      switch (scale.ordinal()) {
      case 0:
             options.inSampleSize = Math.min(widthInSampleSize, heightInSampleSize);
          break;
      case 1:
           options.inSampleSize = Math.max(widthInSampleSize, heightInSampleSize);
            break;

              default:
                throw new NoWhenBranchMatchedException();
            }
            // A factor of 0, which happens when the target exceeds the source, is raised to 1, the
            // smallest value BitmapFactory accepts.
            if (options.inSampleSize < 1) {
                options.inSampleSize = 1;
            }


            // Sampled sizes are computed in double so that the multiplier below keeps its
            // fraction.
            double sampledWidth = outWidth / (double) options.inSampleSize;
            double sampledHeight = outHeight / (double) options.inSampleSize;
          
           switch (scale.ordinal()) {
            case 0:
               // Continuing the example, 3000 by 4000 sampled by 4 is 750 by 1000, and a 700 by
               // 900 target gives ratios 0.933 and 0.9, so ordinal 0 picks 0.933 and yields about
               // 700 by 933.
               multiplier =Math.max(dstWidth / sampledWidth, dstHeight / sampledHeight);
                break;
            case 1:
       multiplier  = Math.min(dstWidth / sampledWidth, dstHeight / sampledHeight);
                    break;
            default:
                throw new NoWhenBranchMatchedException();
        }

// With inexact sizes allowed, upscaling is dropped, and the sampled image is used as it is when it
// is smaller than the target.
multiplier =  options2.allowInexactSize && multiplier > 1.0 ? 1.0 : multiplier;
       // Scaling turns on only when the multiplier is not exactly 1.0.
       options.inScaled = multiplier != 1.0;
            if (options.inScaled) {
                if (multiplier > 1.0) {
                    // Upscale the bitmap.
                    options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / multiplier);
                    options.inTargetDensity = Integer.MAX_VALUE;
                } else {
                    // Downscale the bitmap.
                    options.inDensity = Integer.MAX_VALUE;
                    options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * multiplier);
                }
            }
        } else {
            // Without known bounds, the image is decoded at full size and unscaled.
            options.inSampleSize = 1;
            options.inScaled = false;
        }
    }

        Bitmap bitmap;
        // The final decode consumes src itself; on any failure src is closed with the failure
        // attached, and the throwable is rethrown.
        try { SourceInputStream Image_decoder2 = new SourceInputStream(src, 1);
      bitmap =  BitmapFactory.decodeStream(Image_decoder2, null, options);
         } catch (Throwable th){
            try {
                throw th;
            } finally {
                ChatSupportKt.closeWithSuppressed(src, th);
            }
        }
        // src is closed on the success path as well and cannot be read again.
        src.close();
        // A read error recorded during the decode is rethrown even when a bitmap came back, since
        // that bitmap may be incomplete.
        error = counting_Source.exception;
        if (error != null) {
            throw error;
        }
        if (bitmap == null) {
            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString());
        }
        // Tagging the bitmap with the display density lets the drawable show it at its pixel size,
        // without another density scaling step.
        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
        if (isFlipped || rotationDegrees > 0) {
            // The matrix first mirrors about the center, then rotates about the center, and is
            // then shifted so its top-left corner lands at the origin.
            Matrix matrix = new Matrix();
            float pivotWidth = ((float) bitmap.getWidth()) / 2.0f;
            float pivotHeight = ((float) bitmap.getHeight()) / 2.0f;
            if (isFlipped) {
                matrix.postScale(-1.0f, 1.0f, pivotWidth, pivotHeight);
            }
            if (rotationDegrees > 0) {
                matrix.postRotate((float) rotationDegrees, pivotWidth, pivotHeight);
            }
            float newWidth = (float) bitmap.getWidth();
            float newHeight = (float) bitmap.getHeight();
            RectF rect = new RectF(0.0f, 0.0f, newWidth, newHeight);
            // Example: 400 by 300 rotated 90 degrees about (200, 150) maps to left 50 and top -50,
            // so the shift of (-50, 50) places it at 0 to 300 by 0 to 400.
            matrix.mapRect(rect);
            newWidth = rect.left;
            newHeight = rect.top;
            if (!(newWidth == 0.0f && newHeight == 0.0f)) {
                matrix.postTranslate(-newWidth, -newHeight);
            }
            Bitmap rotatedBitmap;
            // Quarter turns swap the output dimensions; a bitmap reporting no config falls back to
            // ARGB_8888.
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                Bitmap.Config config = bitmap.getConfig();
                rotatedBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), config != null ? config : Bitmap.Config.ARGB_8888);
            } else {
                Bitmap.Config config = bitmap.getConfig();
                rotatedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config != null ? config : Bitmap.Config.ARGB_8888);
            }
            new Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, DecodePaints.paint);

            // The source bitmap is recycled once it has been drawn, so only the transformed copy
            // is returned.
            bitmap.recycle();
            bitmap = rotatedBitmap;
        }
        Resources resources = context.getResources();
        // The flag is true when sampling or density scaling was applied, meaning the pixels differ
        // from the source's full size.
        return new DecodeResult(new BitmapDrawable(resources, bitmap), options.inSampleSize > 1 || options.inScaled);

            }
            case 15:
                // Builds an object-kind descriptor under the serial name kotlin.Unit with no type
                // parameters, its elements supplied by the given singleton serializer.
                return ComposableHelpers.buildSerialDescriptor("kotlin.Unit", StructureKinds.OBJECT, new SerialDescriptor[0], new DispatchFunction( 24,(SingletonSerializer) input));
            // Returns an iterator over the given array, which must be an Object array.
            case 16:  return ArrayIteratorKt.iterator((Object[]) input);
            case 17:
            {
                // Builds the whole application graph for the activity: storage layout, prompt
                // storage, HTTP clients, providers, extension support, and two background init
                // tasks.
                MainActivity v= (MainActivity)input;
                int NO_FLAGS = MainActivity.NO_FLAGS;
                AppPreferences.Companion.getClass();
         
                // Every path below is resolved under st-data in the app's files directory; resolve
                // only joins path strings and creates nothing on disk.
                Path root = v.getFilesDir().toPath().resolve("st-data");
             
                ChatLayoutCompanion companion2 = ChatLayout.Companion;
                Intrinsics.checkNotNull(root);
                companion2.getClass();
                Path path = root.resolve("thumbnails");
                Intrinsics.checkNotNullExpressionValue( path, "resolve(...)");
                Path path2 = root.resolve("thumbnails/bg");
                Intrinsics.checkNotNullExpressionValue( path2, "resolve(...)");
                Path path3 = root.resolve("thumbnails/avatar");
                Intrinsics.checkNotNullExpressionValue( path3, "resolve(...)");
                Path path4 = root.resolve("thumbnails/persona");
                Intrinsics.checkNotNullExpressionValue( path4, "resolve(...)");
                Path path5 = root.resolve("worlds");
                Intrinsics.checkNotNullExpressionValue( path5, "resolve(...)");
                Path path6 = root.resolve("user");
                Intrinsics.checkNotNullExpressionValue( path6, "resolve(...)");
                Path path7 = root.resolve("User Avatars");
                Intrinsics.checkNotNullExpressionValue( path7, "resolve(...)");
                Path path8 = root.resolve("user/images");
                Intrinsics.checkNotNullExpressionValue(path8, "resolve(...)");
                Path path9 = root.resolve("groups");
                Intrinsics.checkNotNullExpressionValue(path9, "resolve(...)");
                Path path10 = root.resolve("group chats");
                Intrinsics.checkNotNullExpressionValue(path10, "resolve(...)");
                Path path11 = root.resolve("chats");
                Intrinsics.checkNotNullExpressionValue(path11, "resolve(...)");
                Path path12 = root.resolve("characters");
                Intrinsics.checkNotNullExpressionValue(path12, "resolve(...)");
                Path path13 = root.resolve("backgrounds");
                Intrinsics.checkNotNullExpressionValue(path13, "resolve(...)");
                Path path14 = root.resolve("NovelAI Settings");
                Intrinsics.checkNotNullExpressionValue( path14, "resolve(...)");
                Path path15 = root.resolve("KoboldAI Settings");
                Intrinsics.checkNotNullExpressionValue( path15, "resolve(...)");
                Path path16 = root.resolve("OpenAI Settings");
                Intrinsics.checkNotNullExpressionValue( path16, "resolve(...)");
                Path path17 = root.resolve("TextGen Settings");
                Intrinsics.checkNotNullExpressionValue(path17, "resolve(...)");
                Path path18 = root.resolve("themes");
                Intrinsics.checkNotNullExpressionValue(path18, "resolve(...)");
                Path path19 = root.resolve("movingUI");
                Intrinsics.checkNotNullExpressionValue( path19, "resolve(...)");
                Path path20 = root.resolve("extensions");
                Intrinsics.checkNotNullExpressionValue(path20, "resolve(...)");
                Path path21 = root.resolve("instruct");
                Intrinsics.checkNotNullExpressionValue( path21, "resolve(...)");
                Path path22 = root.resolve("context");
                Intrinsics.checkNotNullExpressionValue(path22, "resolve(...)");
                Path path23 = root.resolve("QuickReplies");
                Intrinsics.checkNotNullExpressionValue( path23, "resolve(...)");
                Path path24 = root.resolve("assets");
                Intrinsics.checkNotNullExpressionValue( path24, "resolve(...)");
                Path path25 = root.resolve("user/workflows");
                Intrinsics.checkNotNullExpressionValue( path25, "resolve(...)");
                Path path26 = root.resolve("user/files");
                Intrinsics.checkNotNullExpressionValue( path26, "resolve(...)");
                Path path27 = root.resolve("vectors");
                Intrinsics.checkNotNullExpressionValue( path27, "resolve(...)");
                Path path28 = root.resolve("backups");
                Intrinsics.checkNotNullExpressionValue(path28, "resolve(...)");
                Path path29 = root.resolve("sysprompt");
                Intrinsics.checkNotNullExpressionValue( path29, "resolve(...)");
                Path path30 = root.resolve("reasoning");
                Intrinsics.checkNotNullExpressionValue( path30, "resolve(...)");
                Path path31 = root.resolve("world-info-activation.json");
                Intrinsics.checkNotNullExpressionValue( path31, "resolve(...)");
                Path path32 = root.resolve("regex-activation.json");
                Intrinsics.checkNotNullExpressionValue( path32, "resolve(...)");
               // ChatLayout takes these paths by position, so swapping two arguments would
               // silently point a field at the wrong directory.
               ChatLayout store=  new ChatLayout(root,path,path2,path3, path4, path5, path6,path7, path8, path9, path10, path11,path12, path13, path14, path15, path16, path17,path18, path19, path20,path21, path22, path23, path24, path25, path26,path27, path28, path29, path30, path31,
                        path32);

                PromptStorage promptStorage = new PromptStorage();
                OutletPromptInjector promptInjector = new OutletPromptInjector(v);
                PromptRenderer promptRenderer = new PromptRenderer(promptInjector);
                ExtensionStorage extensionStorage = new ExtensionStorage(promptStorage, promptRenderer);
                // The extension storage reads instruct templates from the instruct directory
                // resolved above.
                extensionStorage.instructDir = path21;
                // This one client is shared by every provider in the list below, so they all use
                // the same five-minute connect, write and read timeouts.
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.connectTimeout = HeaderParsing.checkDuration(5L, unit);
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.writeTimeout = HeaderParsing.checkDuration(5L, unit);
                builder.readTimeout = HeaderParsing.checkDuration(5L, unit);
                TimeUnit unit2 = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(unit2, "unit");
                builder.callTimeout = HeaderParsing.checkDuration(0L, unit2);
                HttpClient client = new HttpClient(builder);


// One AttachmentReader over the layout is shared by the four EvaluateTask providers and by
// StorageBackedProvider.
var    promptAssembler=  new AttachmentReader(0, store);

       // The four EvaluateTask entries share the client and reader and differ in id, label and
       // their last numeric argument; the first has no id or label.
       List<ChatProvider> list = CollectionsKt.listOf(new ChatProvider[]{new EvaluateTask(client,  null, null, promptAssembler, 2046), new EvaluateTask(client,       "deepseek", "DeepSeek",promptAssembler, 1922),
                        new EvaluateTask(client,       "tellevclick", "tellevclick", promptAssembler,1938), new EvaluateTask(client,           "volcengine-coding-plan", "火山引擎 Coding Plan", promptAssembler, 1810), new HostedProvider(client),
                        new StorageBackedProvider(client, promptAssembler), new QuestionContent(client), new RemoteProvider(client), new GatewayProvider(client),
                        // EndpointProvider, StreamingProvider, OnlineProvider, HttpProvider, DirectProvider, NetworkProvider, ServiceProvider,
                        // CloudProvider, WebProvider, CreationHeaderContent and ApiProvider are left out: no id, label, URL or protocol in the code names them.
                        new NovelAiImageProvider(client)});

                // The registry receives the providers in the order listed.
                ProviderRegistry providerRegistry = new ProviderRegistry(list);


                StorageFacade storageFacade = new StorageFacade(store);

                PreferenceStore preferenceStore = new PreferenceStore(v);
                AppPrefs appPrefs = new AppPrefs(v);

                Object sourceChecker = UpdateClient.Companion;

                // Update checks use a separate client with an 8 second connect and 15 second read
                // timeout, independent of the long provider timeouts.
                HttpClientBuilder builder2 = new HttpClientBuilder();
                TimeUnit unit3 = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit3, "unit");
                builder2.connectTimeout = HeaderParsing.checkDuration(8L, unit3);
                builder2.readTimeout = HeaderParsing.checkDuration(15L, unit3);
                HttpClient client2 = new HttpClient(builder2);
                UpdateClient sourceChecker2 = new UpdateClient(client2);


                // A supervisor job keeps one failed child coroutine from cancelling the others in
                // the app scope, and the added exception handler receives uncaught failures.
                CoroutineContext scopeContext = ContextOps.combine(CoroutineHelpers.supervisorJob(), WorkDispatchers.background);
                ExceptionHandlerKey handlerKey = ExceptionHandlerKey.INSTANCE;
                ContextBoundScope appScope = CoroutineHelpers.scopeOf(scopeContext.plus(new ScopeExceptionHandler(handlerKey, 1)));
                ExtensionStore extensionStore = new ExtensionStore(path20);
                // Extension permissions are stored under _permissions inside the extensions
                // directory.
                Path permissionsPath = path20.resolve("_permissions");
                PermissionStore permissionStore = new PermissionStore(permissionsPath);

                LocalApiRouter localApiRouter = new LocalApiRouter(storageFacade, providerRegistry, preferenceStore, extensionStore);
                // The same global variable store is stored on promptStorage and passed to
                // ExtensionHost, so both see the same variables.
                GlobalVariableStore globalVariableStore = promptStorage.globalStore = new GlobalVariableStore(appScope, extensionStore);
                ExtensionHost extensionHost = new ExtensionHost(v, appScope, localApiRouter, extensionStore, permissionStore, promptStorage, globalVariableStore);

                // Both init tasks are launched on the app scope and not awaited here, so the
                // returned object can be used before they finish.
                CoroutineHelpers.launch(appScope, null, null, new InitVariablesTask(globalVariableStore, permissionStore, null ), 3);
                CoroutineHelpers.launch(appScope, null, null, new InitExtensionsTask(extensionStore, extensionStorage, null), 3);
                return new AppPreferences(storageFacade, providerRegistry, preferenceStore, extensionStorage, extensionHost, permissionStore, localApiRouter, extensionStore, appPrefs, sourceChecker2);
            }
            default: {
                // Builds the image disk cache at image_cache under the app's cache directory.
                RalbelixApplication v = (RalbelixApplication) input;

                int i = RalbelixApplication.defaultIndex;
                DiskCacheBuilder builder = new DiskCacheBuilder();
                           File file = v.getCacheDir();
                           Intrinsics.checkNotNullExpressionValue(file, "getCacheDir(...)");
                File cacheDir = FilesKt.resolve( file, "image_cache");
                String separator = FileNode.separator;
                           builder.directory = FilePaths.fromFile(cacheDir);
                // The size is fixed at 134217728 bytes, which is 128 MiB, and the percentage-based
                // size is set to 0.0.
                builder.maxSizePercent = 0.0d;
                builder.maxSizeBytes = 134217728L;
               return builder.build();
          
               }
        }
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged, checked ones included, so callers see the original
            // type rather than a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
