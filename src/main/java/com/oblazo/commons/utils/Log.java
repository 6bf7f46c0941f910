package com.oblazo.commons.utils;

import android.content.Context;

import com.oblazo.android.utils.FileUtils;
import com.oblazo.commons.models.Error;

import java.util.ArrayList;

/**
 * Log del SDK. Cada línea se escribe en el logcat con la etiqueta de la clase y se guarda hasta
 * writeLog, que la añade al fichero de logs. Solo con el modo debug activo en las preferencias.
 */
public class Log {

    private String tag;
    private Context context;

    /**
     * Líneas pendientes de escribir en el fichero: prioridad y mensaje.
     */
    private ArrayList<Object[]> lines = new ArrayList<>();

    public Log(String tag, Context context) {
        this.tag = tag;
        this.context = context;
    }

    public Log d(String message) {
        return add(android.util.Log.DEBUG, message);
    }

    public Log i(String message) {
        return add(android.util.Log.INFO, message);
    }

    public Log w(String message) {
        return add(android.util.Log.WARN, message);
    }

    public Log e(String message) {
        return add(android.util.Log.ERROR, message);
    }

    public Log e(Error error) {
        return add(android.util.Log.ERROR, error.getErrorCode().getErrorId() + ": " + error.getErrorMessage());
    }

    private Log add(int priority, String message) {
        if (PreferenceUtils.getLogDebug(context)) {
            android.util.Log.println(priority, tag, message);
            lines.add(new Object[]{priority, message});
        }
        return this;
    }

    /**
     * Añade las líneas pendientes al fichero de logs.
     */
    public void writeLog() {
        for (Object[] line : lines) {
            FileUtils.writeFile(context, (Integer) line[0], tag, (String) line[1]);
        }
        lines.clear();
    }
}
