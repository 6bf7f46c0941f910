/*
 * Writes timestamped log lines to a "remoteLogs" file in the app's private files directory.
 * writeFile creates the file with a date header on first use and then appends a line. logRotation
 * overwrites an existing file with a fresh header. Both write through writeNewLine, which opens,
 * writes and closes a FileWriter on every call.
 */
package com.oblazo.android.utils;

import android.content.Context;

import com.oblazo.commons.utils.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    private static final String TAG = "[IND]fileUtils";
    /**
     * Shared by all callers; the pattern gives month-day-year followed by 24-hour time for headers
     * and every line.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
    /**
     * The process id is captured once, when the class loads, and is written into every line.
     */
    private static int myId = android.os.Process.myPid();

    public static void writeFile(Context context, int index, String classServ, String mensaje){
        Log log = new Log(TAG, context);
        File crearFile = new File(context.getFilesDir(), "remoteLogs");
        if(!crearFile.exists()){
            try{
                crearFile.createNewFile();
            }catch(Exception e){
                log.e("Exception create file: "  + e);
            }
            String titleText = formatter.format(new Date()) + "\n" + "----------------------------------" + "\n";
            writeNewLine(crearFile, titleText, false);
        }
        final String packageName = context.getPackageName();
        // Each line holds the time, then pid-index, then the package name directly followed by
        // classServ with no separator, then the message.
        String lineaTexto = formatter.format(new Date()) + " " + myId + "-" + index + "/" + packageName + classServ + ": " + mensaje + "\n";
        writeNewLine(crearFile, lineaTexto, true);
    }

    public static void logRotation(Context context){
        new Log(TAG, context);
        File file = new File(context.getFilesDir(), "remoteLogs");
        if(file.exists()){
            String titleText = formatter.format(new Date()) + "\n" + "----------------------------------" + "\n";
            writeNewLine(file, titleText, false);
        }
    }

    /**
     * With appendQ false the file is truncated, which is how a header write resets it. Exceptions
     * are logged and never thrown.
     */
    private static void writeNewLine(File file, String linea, boolean appendQ){
        FileWriter escritor = null;
        try {
            escritor = new FileWriter(file, appendQ);
            escritor.append(linea);
            escritor.flush();
            escritor.close();
        }catch(Exception ex){
            android.util.Log.e(TAG, "Exception file new line writer: "  + ex);
        }finally{
            if(escritor != null){
                try{
                    escritor.close();
                }catch(Exception ignored){
                }
            }
        }
    }
}
