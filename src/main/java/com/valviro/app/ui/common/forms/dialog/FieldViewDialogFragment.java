/*
 * Shows a form, chosen by form type and field type and prefilled from preData, inside an alert
 * dialog, and hands the form's data to a listener once the form reports itself valid. newInstance
 * puts the inputs into the arguments bundle. onCreate reads them back and injects presenter and
 * resourcesAccess from the application graph extended with getModules(). onCreateDialog then
 * builds, themes and inflates the form, so it must come after that injection. onStart takes over
 * the positive button so that a click validates instead of closing, and onFormValidated(true)
 * notifies the listener and dismisses.
 */
package com.valviro.app.ui.common.forms.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.Form.OnFormValidatedListener;
import com.valviro.app.ui.utils.ViewUtils;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;

import dagger.ObjectGraph;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FieldViewDialogFragment extends DialogFragment implements OnFormValidatedListener {

    public static final String ARG_FIELDVIEW = "fieldview";
    /**
     * Class.toString() yields "class " followed by the full class name, so this value carries that
     * prefix.
     */
    public static final String ID = FieldViewDialogFragment.class.toString();
    private AlertDialog dialog;
    /**
     * Filled by activityGraph.inject in onCreate and null before it; initForm depends on it.
     */
    @Inject
    DialogFragmentPresenter presenter;

    @Inject
    ResourcesAccess resourcesAccess;

    private AlertDialog.Builder builder;

    /**
     * Replaced by a new form on every onCreateDialog call, so anything set on an older form is
     * lost.
     */
    Form form;
    private FieldType fieldType;
    private FormType formType;
    private Object preData;

    protected FieldType getFieldType() {
        return fieldType;
    }

    protected void setFieldType(FieldType fieldType) {
        this.fieldType = fieldType;
    }

    private FieldViewDialogFragmentEvents fieldViewDialogFragmentEventListener;
    private ObjectGraph activityGraph;

    /**
     * -1 leaves the form's own theme untouched, 0 is mapped to the custom dialog theme, and any
     * positive value is used as given.
     */
    private int theme = -1;
    /**
     * When false, onStart leaves the positive button alone, so its null listener lets the dialog
     * close without validating.
     */
    private boolean overrideOKButton = true;

    public int getThemeDialog() {
        return theme;
    }

    /**
     * The values go into the arguments bundle, so they survive recreation of the fragment. preData
     * must be Serializable.
     */
    public static FieldViewDialogFragment newInstance(Object preData, FormType formType, FieldType fieldType) {
        final FieldViewDialogFragment fragment = new FieldViewDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable("formType", formType);
        args.putSerializable("fieldType", fieldType);
        // A preData that is not Serializable makes this cast throw ClassCastException; null passes
        // the cast.
        args.putSerializable(ARG_FIELDVIEW, (Serializable) preData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that implements the interface replaces any listener set earlier through
        // setDialogEventListener; one that does not leaves it unchanged.
        try {
            setFieldViewDialogFragmentEventListener((FieldViewDialogFragmentEvents) activity);
        } catch (ClassCastException e) {
            // the host activity does not listen for dialog events
        }
    }

    public void setDialogTheme(int theme) {
        this.theme = theme;
    }

    public void setDialogEventListener(FieldViewDialogFragmentEvents listener) {
        this.fieldViewDialogFragmentEventListener = listener;
    }

    protected FieldViewDialogFragmentEvents getFieldViewDialogFragmentEventListener() {
        return fieldViewDialogFragmentEventListener;
    }

    private void setFieldViewDialogFragmentEventListener(FieldViewDialogFragmentEvents fieldViewDialogFragmentEventListener) {
        this.fieldViewDialogFragmentEventListener = fieldViewDialogFragmentEventListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, as newInstance put them, also when the system recreates it.
        setFormType((FormType) getArguments().getSerializable("formType"));
        setFieldType((FieldType) getArguments().getSerializable("fieldType"));
        setPreData(getArguments().getSerializable(ARG_FIELDVIEW));
        // plus() adds the modules from getModules() to the application graph, and inject then
        // fills the @Inject fields from the result.
        activityGraph = ((ValviRoApp) getActivity().getApplication()).getApplicationGraph().plus(getModules().toArray());
        activityGraph.inject(this);
    }


    /**
     * Subclasses can override this to supply other modules to the graph built in onCreate.
     */
    public List<Object> getModules() {
        return Collections.<Object>singletonList(new DialogModule());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The form has to exist before the theme step below, which calls setCustomTheme on it.
        initFormView();
        // a theme of 0 falls back to the default dialog theme
        if (theme == 0) {
            theme = R.style.Theme_AlertDialogCustom;
        }
        // With the default -1 nothing is set on the form, and the builder below receives -1 as its
        // theme.
        if (theme > 0) {
            form.setCustomTheme(theme);
        }

        // Runs after setCustomTheme, so createForm sees whatever theme was set.
        inflateFormView();
        builder = new AlertDialog.Builder(getActivity(), theme);
        builder.setTitle(form.getTitle());

        setPositiveButton();
        setNegativeButton();


        View view = form.getInflateContainer();
        // The form's inputs share one id, so a restored dialog state would give them all the last
        // one's text; the form is filled from preData instead.
        view.setSaveFromParentEnabled(false);
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_normal);
        // Padding on the left, top and right only; the bottom is 0.
        view.setPadding(padding, padding, padding, 0);

        builder.setView(view);
        dialog = builder.create();
        return dialog;
    }

    private void setPositiveButton() {
        // An empty text falls back to the standard accept label.
        if (form.getPositiveButtonText().length() > 0) {
            // The listener is null here because onStart installs the real click handling once the
            // button exists.
            builder.setPositiveButton(form.getPositiveButtonText(), null);
        } else {
            builder.setPositiveButton(R.string.form_dialog_accept, null);
        }

    }

    private void setNegativeButton() {
        // Goes through this class's dismiss so the keyboard is hidden too.
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }
        });
    }

    private void inflateFormView() {
        if (form != null) {
            form.withContext(getActivity()) //
                    .withInflater(getActivity().getLayoutInflater()) //
                    .createForm();
        }
    }

    public void setFormType(FormType formType) {
        this.formType = formType;

    }

    private void initFormView() {
        initForm();

    }

    private void initForm() {
        // The form is built from the presenter's builders, filled with preData and reports its
        // validation result back to this fragment.
        form = presenter.getFormBuilder().createForm(formType, //
                presenter.getFieldViewBuilder(), //
                presenter.getFieldValidatorBuilder(), //
                resourcesAccess, presenter.getFieldBuilder());

        this.form.setData(preData);

        form.setFormValidatedListener(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Buttons of an AlertDialog only exist once it has been created and shown, which
        // super.onStart has done by this point.
        if (getDialog() != null) {
            if (overrideOKButton) {
                // keep the dialog open until the form validates
                Button mPositiveBtn = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
                if (mPositiveBtn != null) {
                    // A listener set on the button view replaces the dialog's own click handling,
                    // which would otherwise close it right away.
                    mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A valid result does nothing here; closing is left to
                            // onFormValidated.
                            if (!form.validate()) {
                                form.refresh();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void dismiss() {
        hideKeyboard();

        // Closes the dialog itself rather than going through super.dismiss().
        getDialog().dismiss();
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(getActivity());
    }


    public void setOverrideOKButton(boolean overrideOKButton) {
        this.overrideOKButton = overrideOKButton;
    }

    public Object getPreData() {
        return preData;
    }

    public void setPreData(Object preData) {
        this.preData = preData;
    }

    public interface FieldViewDialogFragmentEvents {
        void onFieldViewDialogFragmentDismissed(Object data, FieldType fieldType);
    }

    @Override
    public void onFormValidated(boolean isValid) {
        // An invalid result is ignored and the dialog stays open; a valid one sends form.getData()
        // and fieldType to the listener, if there is one, before dismissing.
        if (isValid) {
            if (fieldViewDialogFragmentEventListener != null) {
                fieldViewDialogFragmentEventListener.onFieldViewDialogFragmentDismissed(form.getData(), fieldType);
            }

            this.dismiss();
        }

    }


}
