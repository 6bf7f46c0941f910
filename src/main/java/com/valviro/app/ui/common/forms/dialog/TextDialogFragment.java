/*
 * Shows one block of text in an alert dialog, with a positive button and an optional negative
 * button, and reports clicks to a TextDialogFragmentEvents listener. Three newInstance overloads
 * put values into the arguments bundle under fixed keys, and onCreate reads back only the keys
 * that are present. onCreateDialog inflates the layout, shows the text in place of the progress
 * bar and adds the buttons. setText can later replace the shown text.
 */
package com.valviro.app.ui.common.forms.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.utils.TextUtils;

public class TextDialogFragment extends DialogFragment {
    protected AlertDialog.Builder builder;
    private ProgressBar progressBar;
    private TypefaceTextView textView;
    private CharSequence contentText;
    private CharSequence title;
    private CharSequence neutralButtonText;

    protected CharSequence cancelButtonText;

    TextDialogFragmentEvents textDialogFragmentEventListener;

    private int titleBarColor;

    private int theme = -1;

    /**
     * Key mapping in this overload: title goes under the body-text key, content under the
     * positive-label key, neutralText under the title key and cancel under the negative-label key.
     */
    public static TextDialogFragment newInstance(CharSequence title, CharSequence content, CharSequence neutralText, CharSequence cancel) {
        final TextDialogFragment fragment = new TextDialogFragment();
        final Bundle args = new Bundle();
        args.putCharSequence("contentText", title);
        args.putCharSequence("nuetralStringId", content);
        args.putCharSequence("titleStringId", neutralText);
        args.putCharSequence("com.torravio.valviro.TextDialogFragment.cancel_id_arg", cancel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No title and no negative-label key are stored, so the dialog has neither a title nor a
     * negative button.
     */
    public static TextDialogFragment newInstance(CharSequence content, CharSequence neutralText) {

        final TextDialogFragment fragment = new TextDialogFragment();
        final Bundle args = new Bundle();

        args.putCharSequence("contentText", content);
        args.putCharSequence("nuetralStringId", neutralText);
        fragment.setArguments(args);


        return fragment;


    }

    /**
     * Same as the two-argument form, with a title added and still no negative button.
     */
    public static TextDialogFragment newInstance(CharSequence content, CharSequence title, CharSequence neutralText) {

        final TextDialogFragment fragment = new TextDialogFragment();
        final Bundle args = new Bundle();
        args.putCharSequence("titleStringId", title);
        args.putCharSequence("contentText", content);
        args.putCharSequence("nuetralStringId", neutralText);
        fragment.setArguments(args);


        return fragment;


    }

    public void setTextDialogFragmentEventListener(TextDialogFragmentEvents textDialogFragmentEventListener) {
        this.textDialogFragmentEventListener = textDialogFragmentEventListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachEventListener(activity);
    }

    protected void attachEventListener(Activity activity) {
        if (activity instanceof TextDialogFragmentEvents) {

            setTextDialogFragmentEventListener((TextDialogFragmentEvents) activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Each containsKey check leaves its field at null when the overload did not store that
        // key.
        if (args.containsKey("contentText")) {
            contentText = args.getCharSequence("contentText");
        }
        if (args.containsKey("nuetralStringId")) {
            neutralButtonText = args.getCharSequence("nuetralStringId");
        }
        if (args.containsKey("com.torravio.valviro.TextDialogFragment.cancel_id_arg")) {
            cancelButtonText = args.getCharSequence("com.torravio.valviro.TextDialogFragment.cancel_id_arg");
        }
        if (args.containsKey("titleStringId")) {
            title = args.getCharSequence("titleStringId");
        }
        builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AlertDialogCustom);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A positive theme replaces the onCreate builder; the default -1 keeps it.
        if (theme > 0) {
            builder = new AlertDialog.Builder(getActivity(), theme);
        }
        updateTitle();
        View theView = LayoutInflater.from(getActivity()).inflate(R.layout.h_text_dialog, null);
        textView = ButterKnife.findById(theView, R.id.contentText);
        progressBar = ButterKnife.findById(theView, R.id.progressbarLoading);
        updateContentText();

        // Null or empty text leaves the dialog without a negative button.
        if (cancelButtonText != null && !cancelButtonText.toString().isEmpty()) {
            builder.setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (textDialogFragmentEventListener != null) {
                        textDialogFragmentEventListener.onCancel();
                    }
                    dismiss();
                }
            });
        }

        builder.setPositiveButton(neutralButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (textDialogFragmentEventListener != null) {
                    textDialogFragmentEventListener.onAccept();
                }

                dismiss();
            }
        });

        builder.setView(theView);
        return builder.create();
    }

    private void updateContentText() {
        // Empty text keeps the progress bar showing and leaves the text view unset.
        if (!TextUtils.isEmpty(contentText.toString())) {
            progressBar.setVisibility(View.GONE);
            textView.setText(contentText);
        }
    }

    private void updateTitle() {
        if (title != null) {
            builder.setTitle(title);
        }
    }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    public void setTitleBarColor(int titleBarColor) {
        this.titleBarColor = titleBarColor;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * With non-empty text this needs the views from onCreateDialog, because updateContentText uses
     * them and no exception is caught here.
     */
    public void setText(String text) {
        this.contentText = text;
        updateContentText();
        updateTitle();
    }
}
