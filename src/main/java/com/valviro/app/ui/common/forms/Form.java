package com.valviro.app.ui.common.forms;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.TextFieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.ConfigField;
import com.torravio.valviro.core.data.fields.CountryField;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.fields.NoneField;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains the logic to create a form of given fields and validating it. Every field of the form
 * is registered by the subclass constructor, adding the fields to the form by calling
 * {@link #addFieldOfType}.
 * <p/>
 */
public abstract class Form implements ConfigField.ConfigClickEvent {
    private Context context;
    /**
     * Only values above zero are applied; -1 or 0 leaves the inflater's own theme.
     */
    private int customTheme = -1;
    private OnFormValidatedListener formValidatedListener;
    protected CountryField.OnCountryFieldListener countryFieldListener;
    private String title;
    private String positiveButtonText;

    private FieldBuilder fieldBuilder;
    private FieldValidatorBuilder fieldValidatorBuilder;
    private FieldViewBuilder fieldViewBuilder;

    private List<Field> fields;
    private List<FieldView> fieldViews;
    /**
     * Fields dropped through removeField. addFieldOfType and addField refuse any field equal to
     * one listed here, and clearForm never empties this list.
     */
    private List<Field> removeFields;

    private ViewGroup container;
    private ViewGroup wildCardContainer;
    private List<FormWildCardView> wildCardContainerViews;

    private LayoutInflater inflater;
    private View inflateContainer;

    private ResourcesAccess resourcesAccess;

    private ConfigClickEvent configFieldEventsListener;

    private int lastImeActionLabelResource;

    /**
     * Holds the last value passed to setEnabled; setEnabled also applies it to the field views
     * that exist at that moment.
     */
    private boolean enabled = true;


    public Form(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder,
                FieldBuilder fieldBuilder) {
        this.removeFields = new ArrayList<>();
        this.fieldViewBuilder = fieldViewBuilder;
        this.fieldBuilder = fieldBuilder;
        this.resourcesAccess = resourcesAccess;
        this.fieldValidatorBuilder = fieldValidatorBuilder;
        this.fields = new ArrayList<>();
        this.fieldViews = new ArrayList<>();
        this.positiveButtonText = "";
    }

    public Form(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder,
                FieldBuilder fieldBuilder, String title) {
        this(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        this.title = title;
    }


    //region :: GETTERS and SETTERS

    public void setCustomTheme(int customTheme) {
        this.customTheme = customTheme;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public abstract Object getData();
    public abstract void setData(Object object);

    public ResourcesAccess getResourcesAccess() {
        return resourcesAccess;
    }

    public List<FieldView> getFieldViews() {
        return fieldViews;
    }

    public void setFormValidatedListener(OnFormValidatedListener formValidatedListener) {
        this.formValidatedListener = formValidatedListener;
    }

    public View getInflateContainer() {
        return inflateContainer;
    }

    public void setInflateContainer(View inflateContainer) {
        this.inflateContainer = inflateContainer;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setLastImeActionLabel(int lastImeActionLabelResource) {
        this.lastImeActionLabelResource = lastImeActionLabelResource;
    }

    public int getLastImeActionLabelResource() {
        return this.lastImeActionLabelResource;
    }
    //endregion


    /**
     * Validates the complete form, checking every field validity.
     *
     * @return if the form fields are valid.
     */
    public boolean validate() {
        // The loop does not stop at the first invalid field, so every field's validator runs even
        // after one has failed.
        boolean valid = true;
        for (Field f : fields) {
            if (!validateField(f)) {
                valid = false;
            }
        }

        notifyFormValidated(valid);
        // Views are redrawn only after the listener has been told the result.
        refresh();
        return valid;
    }

    protected void notifyFormValidated(boolean isValid) {
        if (formValidatedListener != null) {
            formValidatedListener.onFormValidated(isValid);
        }
    }

    /**
     * Retrieves the {@link com.torravio.valviro.core.data.fields.Field} associated to a
     * {@link com.torravio.valviro.core.data.fields.FieldType}.
     *
     * @param type the {@link com.torravio.valviro.core.data.fields.FieldType} from which retrieve the {@link com.torravio.valviro.core.data.fields.Field}.
     * @return the {@link com.torravio.valviro.core.data.fields.Field} associated to the {@link com.torravio.valviro.core.data.fields.FieldType},
     * or a {@link NoneField} if there is none.
     */
    public Field getFieldFromType(FieldType type) {
        Field res = null;
        Field temp;
        // Stops at the first field of the type, so when a type was added twice, the earlier field
        // wins.
        for (Iterator<Field> iter = fields.iterator(); iter.hasNext() && res == null; ) {
            temp = iter.next();
            if (temp.isType(type))
                res = temp;
        }

        if (res == null) {
            // A fresh NoneField that is not in fields, so callers need no null check. Values or
            // errors set on it are dropped.
            res = new NoneField();
        }

        return res;
    }

    /**
     * It retrieves the {@link com.torravio.valviro.core.data.fields.Field} from a key value received in a server error.
     * @param type the server error key.
     * @return the matching field, or a {@link NoneField} if no field matches the key.
     */
    public Field getFieldFromServerErrorKey(String type) {
        Field res = null;
        // Searches the field views, not fields, so nothing matches until createForm has built the
        // views.
        for (FieldView fieldView : getFieldViews()) {
            Field field = fieldView.getField();
            if (field.containsFieldTypeKey(type)) {
                res = field;
                break;
            }
        }

        if (res == null) {
            res = new NoneField();
        }

        return res;
    }

    /**
     * Unlike the other lookups, this returns null rather than a NoneField when no view matches.
     */
    public FieldView getFieldFromKey(String key) {
        FieldView res = null;
        for (FieldView fieldView : getFieldViews()) {
            if (fieldView.getField().containsFieldTypeKey(key)) {
                res = fieldView;
                break;
            }
        }

        return res;
    }

    /**
     * Updates a {@link com.torravio.valviro.core.data.fields.Field} required parameter to the given one.
     *
     * @param type     the type of the field to update.
     * @param required if the field is required or not.
     */
    public void setFieldRequired(FieldType type, boolean required) {
        // Only the first field of the type is updated.
        for (Field field : fields) {
            if (field.getFieldType() == type) {
                field.setRequired(required);
                break;
            }
        }
    }

    /**
     * Base context for the form
     *
     * @return the form base context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Invokes to update the layout {@link com.valviro.app.ui.common.forms.fieldviews.FieldView} in the form.
     */
    public void refresh() {
        for (FieldView fieldView : fieldViews) {
            fieldView.updateContent();
        }
    }

    //region :: CREATE FORM VIEW FROM FORM

    /**
     * Sets the context of this {@link Form}.
     *
     * @param context to use
     * @return this {@link Form}.
     */
    public Form withContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Selects the {@link LayoutInflater} to use to load the form views.
     *
     * @param inflater the {@link LayoutInflater} to use in the container application.
     * @return this {@link Form}.
     */
    public Form withInflater(LayoutInflater inflater) {
        this.inflater = inflater;
        return this;
    }

    /**
     * Sets the {@link ViewGroup} that will contain the {@link Form} layout.
     *
     * @param container the view into which the {@link Form} layout will be added.
     * @return this {@link Form}.
     */
    public Form into(ViewGroup container) {
        this.container = container;
        return this;
    }


    public View getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Order matters. The container must exist before the wildcard container is added to it, and
     * the wildcard content is added before the field views, so it sits above them. The inflater
     * must already be set. Calling this twice without clearForm appends a second set of views.
     */
    public void createForm() {
        checkFormContainer();
        createFieldViews();
        initWildCardContainer();
        inflateWildCardContainerContent();
        inflateFieldViews();
    }

    private void checkFormContainer() {
        if (container == null) {
            createContainer();
        }
    }

    /** Creates a {@link com.valviro.app.ui.common.forms.fieldviews.FieldView} for every field in the
     * fields list and adds it to the fieldViews list. */
    private void createFieldViews() {
        for (Field field : fields) {
            // Null entries are skipped, so fieldViews can be shorter than fields.
            if (field != null) {
                FieldView fieldView = fieldViewBuilder.createFieldView(field, this);
                if (customTheme > 0) {
                    fieldView.setCustomTheme(customTheme);
                }
                fieldViews.add(fieldView);
            }
        }
    }

    /** Inflates within the given {@link #container} every field view created of the current fields list. */
    private void inflateFieldViews() {
        for (FieldView fieldView : fieldViews) {
            View view = fieldView.inflateView(inflater, container);
            container.addView(view);
        }
    }

    private void inflateWildCardContainerContent() {
        // Stays null until addViewToWildCardContainer is first called; then there is nothing to
        // inflate.
        if (wildCardContainerViews != null) {
            for (FormWildCardView wildCardView : wildCardContainerViews) {
                if (customTheme > 0) {
                    wildCardView.setCustomTheme(customTheme);
                }
                View view = wildCardView.inflateView(inflater, wildCardContainer);
                wildCardContainer.addView(view);
            }
        }
    }

    private void initWildCardContainer() {
        // This local is separate from the inflateContainer field, which stays unchanged. Only the
        // scrollContainer child is kept and added to the form container.
        View inflateContainer = inflater.inflate(R.layout.form_wildcard_container, null);
        wildCardContainer = (ViewGroup) inflateContainer.findViewById(R.id.scrollContainer);
        container.addView(wildCardContainer);
    }

    //endregion

    /** Creates the container of the form view when none was given. */
    protected void createContainer() {
        View inflate = null;
        // A themed clone of the inflater makes activity_form pick up customTheme. This path needs
        // a context set through withContext.
        if (customTheme > 0) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, customTheme);
            LayoutInflater layoutInflater = inflater.cloneInContext(contextThemeWrapper);
            inflate = layoutInflater.inflate(R.layout.activity_form, null);

        } else {
            inflate = inflater.inflate(R.layout.activity_form, null);
        }

        if (inflate != null) {
            container = (ViewGroup) inflate.findViewById(R.id.scrollContainer);
            // Here inflateContainer is the scrollContainer child itself, whereas
            // ScrollContainerForm stores the inflated root.
            setInflateContainer(container);
        }
    }

    /** Checks if the given {@link com.torravio.valviro.core.data.fields.Field} is the last field
     * in the complete form fields list.
     *
     * @param field The field to check.
     * @return <code>true</code> if the given field is the last one, is null or the form has no fields;
     * <code>false</code> in any other case.
     */
    public boolean isLastFieldInForm(Field field) {
        // Also true for a null field or an empty form. For example, with fields [NAME, SURNAME],
        // only SURNAME, null or any field on an empty form return true.
        boolean result = true;
        if (field != null && !fields.isEmpty()) {

            int lastPosition = fields.size() - 1;
            // A null last entry makes every field count as not last.
            if (fields.get(lastPosition) == null) result = false;
            else if (!fields.get(lastPosition).equals(field)) result = false;
        }

        return result;
    }

    /** Validates the given {@link com.valviro.app.ui.common.forms.fieldviews.FieldView}
     *
     * @param fieldView The fieldView to validate
     * @return <code>true</code> if the field is valid; <code>false</code> in any other case.
     */
    public boolean validateField(FieldView fieldView) {
        return validateField(fieldView.getField());
    }


    /**
     * Validates the given field; a field without validator is valid.
     */
    public boolean validateField(Field field) {
        // A new validator is built on every call. A null validator means the field has no rule and
        // passes.
        FieldValidator validator = fieldValidatorBuilder.createValidator(field);
        return validator == null || validator.validate();
    }

    /**
     * @see #validateField(Field)
     */
    public boolean validateField(FieldType type) {
        // An unknown type validates a NoneField.
        return validateField(getFieldFromType(type));
    }

    /**
     * It clears the form, removing the view and the form fields.
     */
    public void clearForm() {
        if (container != null) {
            container.removeAllViews();
        }

        // removeFields is kept, so removed types remain excluded after clearing.
        fields.clear();
        fieldViews.clear();
    }

    /**
     * Creates a new {@link com.torravio.valviro.core.data.fields.Field} of the given type and adds it to the
     * current fields list, unless it was removed from the form.
     *
     * @param fieldType the fieldType to create and add.
     * @return the new field added, or <code>null</code> if it was removed from the form.
     */
    protected Field addFieldOfType(FieldType fieldType) {
        Field field = fieldBuilder.createField(fieldType, getResourcesAccess(), isEditable());
        // The check uses Field.equals, so a new field is rejected only if it equals a removed one.
        if (removeFields.indexOf(field) == -1) {
            fields.add(field);
            return field;
        }

        return null;
    }

    protected Field addField(Field field) {
        if (!removeFields.contains(field)) {
            fields.add(field);
            return field;
        }

        return null;
    }

    protected Field addFieldWithEvent(FieldType fieldType, ConfigField.ConfigClickEvent event) {
        // Unlike addFieldOfType, this skips the removeFields check.
        Field field = fieldBuilder.createField(fieldType, getResourcesAccess(), event, isEditable());
        fields.add(field);
        return field;
    }

    public FieldView getFieldViewFromType(FieldType type) {

        FieldView fieldView = null;

        // When no field has the type, the NoneField matches no view and null is returned.
        Field field = getFieldFromType(type);

        for (FieldView current : fieldViews) {
            if (current.getField().equals(field)) {
                fieldView = current;
                break;
            }
        }

        return fieldView;

    }

    public void setValueToField(FieldType fieldType, Object value) {
        Field field = this.getFieldFromType(fieldType);
        // For a type not in the form, the value lands on a NoneField and is lost.
        field.setValue(value);
        refresh();
    }

    protected void removeField(FieldType fieldType) {
        Field field = this.getFieldFromType(fieldType);
        // Recording the field first keeps addFieldOfType and addField from adding this type back.
        FieldView fieldView = getFieldViewFromType(fieldType);
        removeFields.add(field);
        fields.remove(field);
        getFieldViews().remove(fieldView);
        refresh();
    }

    public FieldBuilder getFieldBuilder() {
        return fieldBuilder;
    }

    /**
     * if a subclass return true, the fields are editable
     */
    protected boolean isEditable() {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showServerError(HashMap<String, String> errors) {
        // Keys that match no field set their message on a NoneField, so it is not shown.
        for (String errorKey : errors.keySet()) {
            Field field = getFieldFromServerErrorKey(errorKey);
            field.setError(errors.get(errorKey));
        }

        refresh();
    }

    public void showServerError(Object object) {
        // Anything other than a HashMap is ignored, with no refresh. Keys and values are turned
        // into strings with toString.
        if (object instanceof HashMap<?, ?>) {
            for (Object objectEntry : ((HashMap) object).entrySet()) {
                if (objectEntry instanceof Map.Entry<?, ?>) {
                    Map.Entry rawEntry = (Map.Entry) objectEntry;
                    String errorKey = rawEntry.getKey().toString();
                    String value = rawEntry.getValue().toString();
                    Field field = getFieldFromServerErrorKey(errorKey);
                    field.setError(value);
                }
            }
            refresh();
        }
    }

    public void disableFormFields(List<FieldType> fields) {

        for (FieldView fieldView : getFieldViews()) {
            // Only views already built by createForm are affected.
            if (fields.contains(fieldView.getField().getFieldType())) {
                fieldView.setEnabled(false);
            }
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (FieldView fieldView : getFieldViews()) {
            fieldView.setEnabled(enabled);
        }

        // The DONT_RECEIVE_PAPER_NOTIFICATIONS view is always left enabled, even when the form is
        // disabled.
        FieldView fieldView = getFieldViewFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS);

        if(fieldView != null) {
            fieldView.setEnabled(true);
        }
    }

    //region :: FIELD CONFIG EVENT

    public void setConfigFieldEventListener(ConfigClickEvent configFieldEventsListener) {
        this.configFieldEventsListener = configFieldEventsListener;
    }

    @Override
    public void onConfigClicked(ConfigField fieldConfig) {
        if (configFieldEventsListener != null) {
            configFieldEventsListener.onConfigClickEvent(fieldConfig.getData(), fieldConfig.getInflateFieldType(), fieldConfig.getFieldType());
        }
    }

    public void setTextFieldViewAnimated(boolean animated) {
        TextFieldView fieldView;
        for (FieldView view : getFieldViews()) {
            // Every field view must be a TextFieldView; any other kind makes this cast throw
            // ClassCastException.
            fieldView = (TextFieldView) view;
            fieldView.setLabelAnimationEnabled(animated);
        }
        refresh();
    }

    public void addViewToWildCardContainer(FormWildCardView wildCardView) {
        if (wildCardContainerViews == null) {
            wildCardContainerViews = new ArrayList<>();
        }

        wildCardContainerViews.add(wildCardView);
    }

    public void setCountryFieldListener(CountryField.OnCountryFieldListener countryFieldListener) {
        this.countryFieldListener = countryFieldListener;
        if(fieldBuilder != null) {
            fieldBuilder.setCountryFieldListener(countryFieldListener);
        }
    }

    /**
     * Subclasses copy their held data into the fields here.
     */
    public abstract void updateFieldsContent();

    //endregion

    public interface ConfigClickEvent {

        void onConfigClickEvent(Object data, FormType formType, FieldType fieldType);
    }

    /**
     * Extra views placed in the wildcard container. createForm inflates them, applying customTheme
     * when it is set, before the field views.
     */
    public interface FormWildCardView {

        public View inflateView(LayoutInflater inflater, ViewGroup container);

        public void setCustomTheme(int customTheme);
    }

    /**
     * Listener notified with the result of a form validation.
     * <p/>
     */
    public interface OnFormValidatedListener {

        public void onFormValidated(boolean isValid);
    }

}
