/*
 * Wraps Glide so a caller can start an image load into an ImageView, or a preload, with one static
 * call per model type: String, File, Uri, Drawable or resource id. Each loader first checks its
 * inputs and returns silently if they fail. The fragment and activity variants check the host's
 * lifecycle, and the Context variants, all but loadUriWithOptions, check
 * LocationSwitchChecker.isEnabled. It then builds a request, usually with an error drawable plus
 * either the caller's options or a placeholder built from an int argument, and hands it to Glide.
 * Except in preloadString, exceptions thrown while building or starting a request are caught and
 * printed. Results after the request starts arrive only through Glide's display or, in the
 * listener variants, an ImageLoadListener; no state is kept between calls.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lib.base.R;
import com.lib.base.imageloader.ImageLoadListener;

import java.io.File;

import util.LocationSwitchChecker;
import app.util3.DisplayUtils;

/**
 * Static helpers that load images into views with Glide; the boolean flag switches to the
 * alternate request type of the request manager before loading.
 */
public class ImageLoadHelper {

    /**
     * Binds the request to the fragment's lifecycle, so Glide pauses or clears it as the fragment
     * stops or is destroyed.
     */
    public static void loadStringInFragment(final Fragment context, final ImageView view, String key, RequestOptions options, boolean changeAlpha) {
        // Glide.with on a fragment that is not attached throws, so isAdded is checked before any
        // Glide call rather than left to the catch.
        if (context == null || !context.isAdded() || view == null) {
            return;
        }
        // Only exceptions thrown while building or starting the request land in this catch, for
        // example a call off the main thread, since into(ImageView) must run there. Fetch or
        // decode failures happen later and show the error drawable instead.
        try {
            String url = key;
            if (options == null) {
                if (changeAlpha) {
                    // asBitmap decodes to a Bitmap, so an animated source shows only its first
                    // frame. The other branch lets Glide choose the Drawable type, which keeps GIF
                    // animation.
                    Glide.with(context).asBitmap().load(url).error(R.drawable.ic_image_failed).into(view);
                } else {
                    // With a null key Glide treats the model as missing and shows the error
                    // drawable, unless options supply a fallback.
                    Glide.with(context).load(url).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    // apply comes after error, so an error drawable set inside options replaces
                    // ic_image_failed; options the caller left unset keep what was set earlier.
                    Glide.with(context).asBitmap().load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(context).load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            // The exception is printed and swallowed; the caller gets no return value or callback
            // to learn the load never started.
            e.printStackTrace();
        }
    }


    /**
     * Loads an already-built Drawable through an activity-scoped request, with optional
     * RequestOptions applied last.
     */
    public static void loadDrawableInActivity(final Activity activity, final ImageView view, Drawable drawable, RequestOptions options, boolean changeAlpha) {
        // Unlike loadStringInActivity there is no destroyed or finishing check here. For a
        // destroyed activity Glide.with throws, the catch absorbs it and nothing loads.
        if (activity == null || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    // Glide's load(Drawable) turns disk caching off for this model, so the
                    // drawable is never written to disk; asBitmap then converts it to a Bitmap for
                    // the view.
                    Glide.with(activity).asBitmap().load(drawable).error(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(activity).load(drawable).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(activity).asBitmap().load(drawable).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(activity).load(drawable).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadStringInActivity(final Activity activity, final ImageView view, String key, RequestOptions options, boolean changeAlpha) {
        // Glide.with throws for a destroyed activity, so that case is checked first, and a
        // finishing activity is skipped too, so no load starts for a closing screen.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || view == null) {
            return;
        }
        try {
            String url = key;
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(activity).asBitmap().load(url).error(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(activity).load(url).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(activity).asBitmap().load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(activity).load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * key is read as a file path and priority is passed to placeholder as a drawable resource id.
     */
    public static void loadFileDownsampled(final Context context, String key, final ImageView view, int priority) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // skipMemoryCache and DiskCacheStrategy.NONE bypass both caches, so each call reads
            // and decodes the file again. override with SIZE_ORIGINAL decodes at the image's full
            // pixel size instead of the view's size.
            Glide.with(context).load(new File(key)).placeholder(priority)
                .error(R.drawable.ic_image_failed)
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
        } catch (Exception e) {
            // A bad path does not reach this catch; the missing file fails during the async load
            // and shows ic_image_failed.
            e.printStackTrace();
        }
    }

    /**
     * Warms Glide's disk cache for a URL with no view involved.
     */
    public static void preloadString(Context context, String key) {
        if (!LocationSwitchChecker.isEnabled(context)) {
            return;
        }
        String url = key;
        // DATA stores the unmodified source bytes, so later loads of the same URL at any size or
        // transform can decode from disk. There is no try block here, so a synchronous exception
        // from Glide reaches the caller.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
    }

    /**
     * Loads the image fully and hands it only to the callback; nothing is displayed.
     */
    public static void preloadStringWithListener(final Context context, String key, ImageLoadListener callback) {
        if (!LocationSwitchChecker.isEnabled(context)) {
            return;
        }
        try {
            String url = key;
            // The listener runs on the main thread before the target, and both callbacks return
            // false, so Glide then continues to the target as usual.
            Glide.with(context).load(url).error(R.drawable.ic_image_failed).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadSuccess(resource);
                    }
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFail();
                    }
                    return false;
                }
            }).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gated only by null checks; unlike the other Context loaders it does not consult
     * LocationSwitchChecker.
     */
    public static void loadUriWithOptions(final Context context, final ImageView view, Uri uri, RequestOptions options, boolean changeAlpha) {
        if (context == null || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(uri).error(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(uri).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(uri).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(context).load(uri).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same branching as loadUriWithOptions with a File model, gated by LocationSwitchChecker like
     * the rest.
     */
    public static void loadFileWithOptions(final Context context, final ImageView view, File file, RequestOptions options, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(file).error(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(file).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(file).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(context).load(file).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * id goes through Glide's Integer model and is loaded as an Android resource.
     */
    public static void loadResourceWithOptions(final Context context, final ImageView view, int id, RequestOptions options, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(id).error(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(id).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(id).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(context).load(id).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide's String model accepts web URLs, file paths and content URIs, so key can be any of
     * these.
     */
    public static void loadStringWithOptions(final Context context, final ImageView view, String key, RequestOptions options, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(url).error(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(url).error(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).asBitmap().load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
                } else {
                    Glide.with(context).load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with ic_image_failed as the error drawable; requestCode is passed on as the
     * placeholder.
     */
    public static void loadUriWithDefaultError(final Context context, final ImageView view, Uri uri, int requestCode, @Nullable ImageLoadListener callback) {
        loadUriWithListener(context, view, uri, requestCode, R.drawable.ic_image_failed, callback);
    }

    /**
     * The int requestCode is the placeholder drawable, and skipMemoryCache(false) is applied on
     * every call. The listener reports success or failure, then lets Glide display the result as
     * usual.
     */
    public static void loadUriWithListener(final Context context, final ImageView view, Uri uri, int requestCode, int defaultDrawableRes, @Nullable ImageLoadListener callback) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // placeholderOf builds fresh options that set only the placeholder and the cache flag.
            // Applying them after error therefore leaves defaultDrawableRes in place.
            RequestOptions options = RequestOptions.placeholderOf(requestCode).skipMemoryCache(false);
            Glide.with(context).load(uri).error(defaultDrawableRes).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadSuccess(resource);
                    }
                    // Returning false lets Glide set the drawable on the view after the callback;
                    // returning true would leave the view for the callback to fill.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFail();
                    }
                    // false here makes Glide show defaultDrawableRes after onLoadFail runs; a null
                    // callback only skips the notification.
                    return false;
                }
            }).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * priority is the placeholder drawable, and override receives radius and imageSize as its width
     * and height, in that order.
     */
    public static void loadUriWithSizeAndRadius(final Context context, final ImageView view, Uri uri, int priority, int radius, int imageSize, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // The placeholder is set through options, and the error drawable is set on the builder
            // just before them, so both survive.
            RequestOptions options = RequestOptions.placeholderOf(priority).skipMemoryCache(false);
            if (changeAlpha) {
                // A fixed override makes Glide decode to that pixel size instead of waiting for
                // the view to be measured. For example radius 20 and imageSize 100 ask for a 20 by
                // 100 result, which the view's scale type then fits.
                Glide.with(context).asBitmap().load(uri)
                    .error(R.drawable.ic_image_failed).apply(options)
                    .override(radius, imageSize)
                    .into(view);
            } else {
                Glide.with(context).load(uri)
                    .error(R.drawable.ic_image_failed).apply(options)
                    .override(radius, imageSize).
                    into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadStringWithDefaultError(final Context context, final ImageView view, String url, int requestCode, @Nullable ImageLoadListener callback) {
        loadStringWithListener(context, view, url, requestCode, R.drawable.ic_image_failed, callback);
    }

    /**
     * Same listener flow as loadUriWithListener with a String model; loadStringWithDefaultError
     * reaches here with ic_image_failed as the error drawable.
     */
    public static void loadStringWithListener(final Context context, final ImageView view, String key, int requestCode, int defaultDrawableRes, @Nullable ImageLoadListener callback) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            // The options carry no error drawable, so applying them after
            // error(defaultDrawableRes) keeps that drawable for failures.
            RequestOptions options = RequestOptions.placeholderOf(requestCode).skipMemoryCache(false);
            Glide.with(context).load(url).error(defaultDrawableRes).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadSuccess(resource);
                    }
                    // false keeps Glide's normal display of the loaded drawable after the success
                    // callback.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFail();
                    }
                    // false lets Glide show defaultDrawableRes after the failure callback.
                    return false;
                }
            }).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The requestCode is the placeholder drawable, then the result is
     * loaded into the view.
     */
    public static void loadFileWithRadius(final Context context, final ImageView view, File file, int requestCode, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // Only a placeholder and the memory-cache flag are set; with no transformation,
            // into(ImageView) picks a crop or fit from the view's scale type.
            RequestOptions options = RequestOptions.placeholderOf(requestCode).skipMemoryCache(false);
            if (changeAlpha) {
                Glide.with(context).asBitmap().load(file).error(R.drawable.ic_image_failed).apply(options).into(view);
            } else {
                Glide.with(context).load(file).error(R.drawable.ic_image_failed).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * input is loaded as a resource id, and requestCode is the placeholder drawable.
     */
    public static void loadResourceWithRadius(final Context context, final ImageView view, int input, int requestCode, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // Same placeholder-only options as loadFileWithRadius; input goes through Glide's
            // Integer model as a resource id.
            RequestOptions options = RequestOptions.placeholderOf(requestCode).skipMemoryCache(false);
            if (changeAlpha) {
                Glide.with(context).asBitmap().load(input).error(R.drawable.ic_image_failed).apply(options).into(view);
            } else {
                Glide.with(context).load(input).error(R.drawable.ic_image_failed).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String model with the placeholder drawable taken from requestCode.
     */
    public static void loadStringWithRadius(final Context context, final ImageView view, String key, int requestCode, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            // Same placeholder-only options with a String model; a null key shows ic_image_failed.
            RequestOptions options = RequestOptions.placeholderOf(requestCode).skipMemoryCache(false);
            if (changeAlpha) {
                Glide.with(context).asBitmap().load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
            } else {
                Glide.with(context).load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * input is the placeholder drawable, and placeHolder is passed where the other helpers pass
     * ic_image_failed.
     */
    public static void loadStringWithRadiusAndPlaceholder(final Context context, final ImageView view, String key, int input, int placeHolder, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            // input becomes the loading placeholder through options, while placeHolder is used as
            // the error drawable below.
            RequestOptions options = RequestOptions.placeholderOf(input).skipMemoryCache(false);
            if (changeAlpha) {
                // A failed load or a null key therefore ends on placeHolder, not ic_image_failed.
                Glide.with(context).asBitmap().load(url).error(placeHolder).apply(options).into(view);
            } else {
                Glide.with(context).load(url).error(placeHolder).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * radius is converted by DisplayUtils.px before it reaches RoundedCorners. The override then
     * asks Glide for a width by height result instead of the view's size.
     */
    public static void loadFileRoundedResized(final Context context, final ImageView view, final File file, final float radius, final int width, final int height, final boolean changeAlpha) {
        // The gate and catch match the other loaders, so a rejected call leaves the view unchanged
        // and tells the caller nothing.
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // Center-crop first, then round the corners by the given radius
            final RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.px(radius)))).skipMemoryCache(false);
            if (changeAlpha) {
                // With width 200 and height 100, CenterCrop fills a 200 by 100 bitmap and the
                // corners are rounded on that bitmap, so the radius is in decoded pixels; the view
                // may scale the result again.
                Glide.with(context).asBitmap().load(file).error(R.drawable.ic_image_failed).apply(options).override(width, height).into(view);
            } else {
                Glide.with(context).load(file).error(R.drawable.ic_image_failed).apply(options).override(width, height).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUriRounded(final Context context, final ImageView view, final Uri uri, final float radius, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // The same crop-then-round pair as loadFileRoundedResized, with the memory cache kept
            // on each call.
            final RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.px(radius)))).skipMemoryCache(false);
            // Without override, CenterCrop targets the view's measured size, so the rounded
            // corners are cut at that size before display.
            if (changeAlpha) {
                Glide.with(context).asBitmap().load(uri).error(R.drawable.ic_image_failed).apply(options).into(view);
            } else {
                Glide.with(context).load(uri).error(R.drawable.ic_image_failed).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadStringRounded(final Context context, final ImageView view, final String key, final float radius, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            // Same crop-then-round options as loadUriRounded, built fresh each call; a radius that
            // DisplayUtils.px maps to 0 throws and is caught, so nothing loads.
            final RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.px(radius)))).skipMemoryCache(false);
            if (changeAlpha) {
                // asBitmap keeps the transform on a single frame; the other branch also applies it
                // to each frame of an animated image.
                Glide.with(context).asBitmap().load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
            } else {
                Glide.with(context).load(url).error(R.drawable.ic_image_failed).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFileRounded(final Context context, final ImageView view, final File file, final float radius, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // Same options with a File model; a missing file fails during the async load and shows
            // ic_image_failed with no rounding applied.
            final RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.px(radius)))).skipMemoryCache(false);
            if (changeAlpha) {
                Glide.with(context).asBitmap().load(file).error(R.drawable.ic_image_failed).apply(options).into(view);
            } else {
                Glide.with(context).load(file).error(R.drawable.ic_image_failed).apply(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
