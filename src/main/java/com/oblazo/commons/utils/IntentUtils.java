package com.oblazo.commons.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

/**
 * Representa un utileria para manejo de intents.
 */
public class IntentUtils {

    /**
     * Método que obtiene el Intent a ejecutar en una apertura de la aplicación.
     * @param context Contexto de la aplicación.
     * @param activityName Nombre del acivity de negocio.
     * @return El intent a ejecutar al abrir la aplicación
     */
    public static Intent getAppIntent(Context context, String activityName) {
        // A null, empty or unloadable class name falls back to the launcher intent below.
        final Class<?> cls = getActivityClass(activityName);
        final Intent launchIntent;

        if(cls != null) {
            launchIntent = new Intent(context, cls);
            // CLEAR_TASK works only together with NEW_TASK. NEW_TASK also allows starting from a
            // non-activity context.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        else {
            // No component or package is set here, so the system resolves which launcher activity
            // opens.
            launchIntent = new Intent(Intent.ACTION_MAIN, null);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return launchIntent;
    }

    /**
     * Método que obtiene la clase de un activity de negocio.
     * @param canonicalName El nombre canonico del activity.
     * @return El objeto Class del activity
     */
    private static Class getActivityClass(String canonicalName) {
        Class className = null;

        if(canonicalName != null) {
            if (!canonicalName.equals("")) {
                try {
                    className = Class.forName(canonicalName);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return className;
    }

    /**
     * Método que obtiene un Intent a abrir una URL externa.
     * @param url URL a abrir.
     * @return El intent a ejecutar al abrir la URL
     */
    public static Intent getOpenURLIntent(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));

        return intent;
    }

    /**
     * Método que obtiene un Intent a llamar un telefono.
     * @param phone Teléfono al que se desea llamar.
     * @return El intent a ejecutar al hacer una llamada
     */
    public static Intent getCallIntent(final String phone) {
        // phone must not be null. ACTION_DIAL only shows the number in the dialer and places no
        // call, so no call permission is needed.
        final String uriTel = "tel:" + phone.trim();
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uriTel));

        return intent;
    }

    /**
     * Método que obtiene un Intent a abrir la tienda de aplicaciones.
     * @param context Contexto de ejecución.
     * @param packageName Nombre del package a abrir.
     * @return El intent a ejecutar al abrir la tienda de aplicaciones
     */
    public static Intent getMarketIntent(Context context, String packageName) {
        String uri;

        try {
            // Any exception here, not only a missing package, selects the https store URL.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            // Si esto funciono el market de android existe
            uri = "market://details?id=" + packageName;
        } catch(Exception ex) {
            // Si el market no existe
            uri = "https://play.google.com/store/apps/details?id=" + packageName;
        }

        final Intent market = new Intent(Intent.ACTION_VIEW);
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        market.setData(Uri.parse(uri));

        return market;
    }

    /**
     * Método que obtiene un Intent a compartir algo.
     * @param context Contexto de ejecución.
     * @param text El texto que se desea compartir.
     * @return El intent a ejecutar para compartir
     */
    public static Intent getShareIntent(Context context, String text) {
        // No NEW_TASK flag is added, unlike the other intents in this class.
        final Intent intent = new Intent(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");

        return intent;
    }

    public static Intent getWalletIntent(final Context context, final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Data and type go in one call because setData and setType each clear the other.
        intent.setDataAndType(Uri.parse(url), "application/vnd.apple.pkpass");

        PackageManager pm = context.getPackageManager();
        List activities = pm.queryIntentActivities(intent, 0);
        boolean isIntentSafe = activities.size() > 0;
        if (isIntentSafe == false) {
            // Sin app que abra el pkpass se quita el tipo y se abre como URL
            intent.setData(Uri.parse(url));
        }

        return intent;
    }

}
