// Small working replacement for ActiveAndroid's @Column (not served here): a stored field of a Model,
// with the constraints the table is created with (com.activeandroid.Cache).
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

    enum ConflictAction {
        ABORT, REPLACE
    }

    enum ForeignKeyAction {
        NO_ACTION, CASCADE
    }

    String name();

    boolean index() default false;

    boolean unique() default false;

    ConflictAction onUniqueConflict() default ConflictAction.ABORT;

    /**
     * Applies to a column holding another model (a foreign key).
     */
    ForeignKeyAction onUpdate() default ForeignKeyAction.NO_ACTION;
}
