/*
 * Dagger binding that provides FieldViewBuilder through its no-argument constructor. The false
 * flag marks it as non-singleton, so each get() returns a new builder.
 */
package com.valviro.app.ui.common.forms.fieldviews.builder;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class FieldViewBuilder$$InjectAdapter extends Binding<FieldViewBuilder>
    implements Provider<FieldViewBuilder> {

    public FieldViewBuilder$$InjectAdapter() {
        super("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder",
                "members/com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", false,
                FieldViewBuilder.class);
    }

    @Override
    public FieldViewBuilder get() {
        // There are no members to inject, so the instance is returned as built.
        return new FieldViewBuilder();
    }
}
