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
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lib.base.R;
import com.lib.base.imageloader.ImageLoadListener;

import java.io.File;

import compose.CallbackResponse;

import transform.CropTransform;
import transform.RoundedTransform;

import target.ResourceTarget;

import cache.DiskCacheMode;

import util.LocationSwitchChecker;
import app.util3.DisplayUtils;

import options.ImageOptions;

/**
 * Static helpers that load images into views with Glide; the boolean flag switches to the
 * alternate request type of the request manager before loading.
 */
public class ImageLoadHelper {

    public static void loadStringInFragment(final Fragment context, final ImageView view, String key, ImageOptions options, boolean changeAlpha) {
        // Loads a string model into the view through a fragment-scoped request. The request is
        // skipped entirely when the fragment or view is missing, or the fragment is not added.
        if (context == null || !context.isAdded() || view == null) {
            return;
        }
        try {
            String url = key;
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed. The caller gets no signal, and the view keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }


    /**
     * Loads an already-built Drawable through an activity-scoped request, with optional
     * ImageOptions applied last.
     */
    public static void loadDrawableInActivity(final Activity activity, final ImageView view, Drawable drawable, ImageOptions options, boolean changeAlpha) {
        // Only nulls are rejected here, unlike loadStringInActivity. A destroyed activity still
        // reaches Glide, and any exception it throws ends in the catch below.
        if (activity == null || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(activity).OooO0oO().load(drawable).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(activity).load(drawable).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(activity).OooO0oO().load(drawable).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(activity).load(drawable).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a string model through an activity-scoped request, but only for a live activity.
     */
    public static void loadStringInActivity(final Activity activity, final ImageView view, String key, ImageOptions options, boolean changeAlpha) {
        // Glide.with(Activity) rejects a destroyed activity by throwing, so destroyed or finishing
        // activities are filtered out before the call.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || view == null) {
            return;
        }
        try {
            String url = key;
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(activity).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(activity).load(url).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(activity).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(activity).load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads a local file at its full pixel size with the given priority and the local-file disk
     * cache mode.
     */
    public static void loadFileDownsampled(final Context context, String key, final ImageView view, int priority) {
        // Nothing loads while LocationSwitchChecker reports false for this context. Most helpers
        // below share this gate, so the view keeps its previous content in that case.
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // new File(key) treats the key as a filesystem path, not a URL. The override to
            // SIZE_ORIGINAL makes Glide decode at the image's own dimensions rather than the
            // view's, so large files cost memory in proportion to their pixel count.
            Glide.with(context).load(new File(key)).o00Oo0(priority)
                .OooOOOO(R.drawable.ic_image_failed)
                .o0OOO0o(true)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .OooO(DiskCacheMode.FOR_LOCAL_FILE)
                .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a load with no view, using the preload disk cache mode, so the result is only cached
     * for later requests with the same key.
     */
    public static void preloadString(Context context, String key) {
        if (!LocationSwitchChecker.isEnabled(context)) {
            return;
        }
        String url = key;
        // No try/catch here, unlike the other helpers, so an exception from Glide reaches the
        // caller.
        Glide.with(context).load(url).OooO(DiskCacheMode.FOR_PRELOAD).o000OoO();
    }

    /**
     * Loads a string model without a view and reports the outcome only through the callback; a
     * null callback is allowed.
     */
    public static void preloadStringWithListener(final Context context, String key, ImageLoadListener callback) {
        if (!LocationSwitchChecker.isEnabled(context)) {
            return;
        }
        try {
            String url = key;
            // Both listener methods return false, so Glide still delivers the result or failure to
            // the target after the callback runs.
            Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).o0000OoO(new RequestListener<Drawable>() {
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
            }).o0000OO(new ResourceTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                }
            });
        } catch (Exception e) {
            // An exception thrown while building the request skips both callback methods, so a
            // caller waiting on the callback hears nothing.
            e.printStackTrace();
        }
    }

    /**
     * Same as the string variants but takes a Uri. It only checks for null and does not consult
     * LocationSwitchChecker.
     */
    public static void loadUriWithOptions(final Context context, final ImageView view, Uri uri, ImageOptions options, boolean changeAlpha) {
        if (context == null || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(uri).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(uri).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(uri).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(context).load(uri).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File model, with options applied after the failure drawable when they are non-null.
     */
    public static void loadFileWithOptions(final Context context, final ImageView view, File file, ImageOptions options, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(file).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(file).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(context).load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The int is passed to load as a resource id.
     */
    public static void loadResourceWithOptions(final Context context, final ImageView view, int id, ImageOptions options, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(id).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(id).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(id).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(context).load(id).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gated variant of the string load, usable from any Context.
     */
    public static void loadStringWithOptions(final Context context, final ImageView view, String key, ImageOptions options, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            if (options == null) {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).into(view);
                } else {
                    Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).into(view);
                }
            } else {
                if (changeAlpha) {
                    Glide.with(context).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                } else {
                    Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that fixes the failure drawable to ic_image_failed.
     */
    public static void loadUriWithDefaultError(final Context context, final ImageView view, Uri uri, int requestCode, @Nullable ImageLoadListener callback) {
        loadUriWithListener(context, view, uri, requestCode, R.drawable.ic_image_failed, callback);
    }

    /**
     * The int requestCode is handed to ImageOptions.setRadius, and setCache(false) is applied on
     * every call. The listener reports success or failure, then lets Glide display the result as
     * usual.
     */
    public static void loadUriWithListener(final Context context, final ImageView view, Uri uri, int requestCode, int defaultDrawableRes, @Nullable ImageLoadListener callback) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // A fresh options object is built per call, so nothing is shared between requests.
            ImageOptions options = ImageOptions.setRadius(requestCode).setCache(false);
            Glide.with(context).load(uri).OooOOOO(defaultDrawableRes).o0000OoO(new RequestListener<Drawable>() {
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
            }).OooO00o(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ImageOptions is built from priority, and override receives radius and imageSize as its width
     * and height, in that order.
     */
    public static void loadUriWithSizeAndRadius(final Context context, final ImageView view, Uri uri, int priority, int radius, int imageSize, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            ImageOptions options = ImageOptions.setRadius(priority).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(uri)
                    .OooOOOO(R.drawable.ic_image_failed).OooO00o(options)
                    .override(radius, imageSize)
                    .into(view);
            } else {
                Glide.with(context).load(uri)
                    .OooOOOO(R.drawable.ic_image_failed).OooO00o(options)
                    .override(radius, imageSize).
                    into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that fixes the failure drawable to ic_image_failed.
     */
    public static void loadStringWithDefaultError(final Context context, final ImageView view, String url, int requestCode, @Nullable ImageLoadListener callback) {
        loadStringWithListener(context, view, url, requestCode, R.drawable.ic_image_failed, callback);
    }

    /**
     * String counterpart of loadUriWithListener. The callback may be null, and Glide still fills
     * the view either way.
     */
    public static void loadStringWithListener(final Context context, final ImageView view, String key, int requestCode, int defaultDrawableRes, @Nullable ImageLoadListener callback) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            ImageOptions options = ImageOptions.setRadius(requestCode).setCache(false);
            Glide.with(context).load(url).OooOOOO(defaultDrawableRes).o0000OoO(new RequestListener<Drawable>() {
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
            }).OooO00o(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The requestCode goes to ImageOptions.setRadius with caching disabled, then the result is
     * loaded into the view.
     */
    public static void loadFileWithRadius(final Context context, final ImageView view, File file, int requestCode, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            ImageOptions options = ImageOptions.setRadius(requestCode).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * input is loaded as a resource id, and requestCode sets the radius option.
     */
    public static void loadResourceWithRadius(final Context context, final ImageView view, int input, int requestCode, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            ImageOptions options = ImageOptions.setRadius(requestCode).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(input).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(input).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String model with the radius option taken from requestCode.
     */
    public static void loadStringWithRadius(final Context context, final ImageView view, String key, int requestCode, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            ImageOptions options = ImageOptions.setRadius(requestCode).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * input sets the radius option, and placeHolder is passed where the other helpers pass
     * ic_image_failed.
     */
    public static void loadStringWithRadiusAndPlaceholder(final Context context, final ImageView view, String key, int input, int placeHolder, boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            ImageOptions options = ImageOptions.setRadius(input).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(url).OooOOOO(placeHolder).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(url).OooOOOO(placeHolder).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * radius is converted by DisplayUtils.px before it reaches RoundedTransform. The override then
     * asks Glide for a width by height result instead of the view's size.
     */
    public static void loadFileRoundedResized(final Context context, final ImageView view, final File file, final float radius, final int width, final int height, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // Center-crop first, then round the corners by the given radius
            final ImageOptions options = ImageOptions.setTransform(new CallbackResponse<>(new CropTransform(), new RoundedTransform(DisplayUtils.px(radius)))).setCache(false);
            if (changeAlpha) {
                // override comes after the options, so the requested size applies together with
                // the crop and round transforms.
                Glide.with(context).OooO0oO().load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).override(width, height).into(view);
            } else {
                Glide.with(context).load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).override(width, height).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uri counterpart of loadFileRounded, sized to the view since there is no override.
     */
    public static void loadUriRounded(final Context context, final ImageView view, final Uri uri, final float radius, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            // The same crop-then-round pair as loadFileRoundedResized, with caching disabled on
            // each call.
            final ImageOptions options = ImageOptions.setTransform(new CallbackResponse<>(new CropTransform(), new RoundedTransform(DisplayUtils.px(radius)))).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(uri).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(uri).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string key is loaded as given, with crop then rounded corners.
     */
    public static void loadStringRounded(final Context context, final ImageView view, final String key, final float radius, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            String url = key;
            final ImageOptions options = ImageOptions.setTransform(new CallbackResponse<>(new CropTransform(), new RoundedTransform(DisplayUtils.px(radius)))).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(url).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local file with crop then rounded corners, at the view's size.
     */
    public static void loadFileRounded(final Context context, final ImageView view, final File file, final float radius, final boolean changeAlpha) {
        if (!LocationSwitchChecker.isEnabled(context) || view == null) {
            return;
        }
        try {
            final ImageOptions options = ImageOptions.setTransform(new CallbackResponse<>(new CropTransform(), new RoundedTransform(DisplayUtils.px(radius)))).setCache(false);
            if (changeAlpha) {
                Glide.with(context).OooO0oO().load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            } else {
                Glide.with(context).load(file).OooOOOO(R.drawable.ic_image_failed).OooO00o(options).into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
