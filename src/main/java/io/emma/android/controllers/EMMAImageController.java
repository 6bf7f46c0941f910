/*
 * Loads remote images through Glide, calling its methods by reflection. glideCommons calls
 * Glide.with(context), then load with the URL wrapped in a GlideUrl. loadImage sends that request
 * into an ImageView. loadCropImage first adds a circle crop and delivers the resulting Drawable to
 * a callback. Every reflection or load failure is caught and logged, so callers never see an
 * exception, and on failure no image or callback arrives.
 */
package io.emma.android.controllers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import io.emma.android.interfaces.EMMALoadImageInterface;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EMMAImageController {
    /**
     * Private so the class is used only through its static methods.
     */
    private EMMAImageController() {}

    /**
     * Looks up Glide.with(Context) by name; the request builder it returns is then given the URL
     * by getGlideUrl.
     */
    private static Object glideCommons(Context context, String url) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        Class server_classClass[] = new Class[1];
        server_classClass[0] = Context.class;
        Method method;
        Object obj;

        method = Class.forName("com.bumptech.glide.Glide").getMethod("with", server_classClass);
        obj = method.invoke(null, context);

        return getGlideUrl(url, obj);
    }

    /**
     * Wraps the URL string in a GlideUrl and calls load(Object) on the request manager, returning
     * the request builder that the callers finish.
     */
    private static Object getGlideUrl(String url, Object obj) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        Object result;
        Class<?> glideUrlClass = Class.forName("com.bumptech.glide.load.model.GlideUrl");
        Constructor<?> glideUrlConstructor = glideUrlClass.getConstructor(String.class);

        Object glideUrl = glideUrlConstructor.newInstance(url);

        result = obj.getClass().getMethod("load", Object.class).invoke(obj, glideUrl);
        return result;
    }

    /**
     * The callback fires only when Glide delivers a drawable; on any failure the error is logged
     * and the callback is never invoked.
     */
    public static void loadCropImage(Context context, String url, final EMMALoadImageInterface emmaLoadImageInterface) {

        try {
            Object result;

            Object glideUrl = glideCommons(context, url);

            // Newer builders expose circleCrop directly; otherwise the crop is applied through
            // RequestOptions.circleCropTransform().
            if (EMMAUtils.hasMethod(glideUrl, "circleCrop")) {
                result = glideUrl.getClass().getMethod("circleCrop").invoke(glideUrl);
            } else {
                // Old version of glide requires options to perform crop
                Class<?> requestOptionsClass = Class.forName("com.bumptech.glide.request.RequestOptions");
                Object requestOptions = requestOptionsClass.getMethod("circleCropTransform").invoke(null);

                result = glideUrl.getClass().getMethod("apply", requestOptionsClass).invoke(glideUrl, requestOptions);
            }

            // Local target class that forwards the loaded drawable to the caller's interface; the
            // transition argument is not used.
            class GlideTarget extends SimpleTarget<Drawable> {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    emmaLoadImageInterface.onLoaded(drawable);
                }
            }

            GlideTarget targetResource = new GlideTarget();

            result.getClass().getMethod("into", Target.class).invoke(result, targetResource);
        } catch (ClassNotFoundException ex) {
            EMMALog.e("Glide library not found", ex);
        } catch (NoSuchMethodException ex) {
            EMMALog.e("Glide library exits but methods do not. Check version", ex);
        } catch (InvocationTargetException ex) {
            EMMALog.e("Invocation error", ex);
        } catch (IllegalAccessException ex) {
            EMMALog.e("Illegal access error", ex);
        }catch (Exception ex){
            EMMALog.e("Cannot load image: ",ex );
        }
    }

    /**
     * Same Glide request as loadCropImage but without a crop, loaded straight into the given
     * ImageView; failures are only logged.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        try {
            Object obj = glideCommons(context, url);
            obj.getClass().getMethod("into", ImageView.class).invoke(obj, view);
        } catch (ClassNotFoundException ex) {
            EMMALog.e("Glide library not found", ex);
        } catch (NoSuchMethodException ex) {
            EMMALog.e("Glide library exits but methods do not. Check version", ex);
        } catch (InvocationTargetException ex) {
            EMMALog.e("Invocation error", ex);
        } catch (IllegalAccessException ex) {
            EMMALog.e("Illegal access error", ex);
        }catch (Exception ex){
            EMMALog.e("Cannot load image: ",ex );
        }
    }
}
