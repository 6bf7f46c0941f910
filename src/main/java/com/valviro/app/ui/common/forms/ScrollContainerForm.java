/*
 * Form variant whose default container comes from a scrollable layout. When createForm finds no
 * container, it inflates activity_scrollable_form and adds the form views to that layout's
 * scrollContainer child.
 */
package com.valviro.app.ui.common.forms;

import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

public abstract class ScrollContainerForm extends Form {

    public ScrollContainerForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
        super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
    }

    @Override
    protected void createContainer() {
        // Unlike the base createContainer, this applies no customTheme. It also keeps the whole
        // inflated root as the inflate container instead of the inner scroll view.
        View inflate = getInflater().inflate(R.layout.activity_scrollable_form, null);
        if (inflate != null) {
            setInflateContainer(inflate);
            setContainer((ViewGroup) getInflateContainer().findViewById(R.id.scrollContainer));
        }
    }
}
