/*
 * Edits a postal address as a FullDirection spread over eight fields. Two of them are groups:
 * floor with door, and portal with stairs. setData keeps the given object, and updateFieldsContent
 * copies its values into the fields. getData copies the fields back into that same object and
 * creates one if none was set. Group fields are filled through their subfields but read whole as
 * FloorData and DoorWay.
 */
package com.valviro.app.ui.common.forms.fulldirection;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.ScrollContainerForm;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.DoorWay;
import com.torravio.valviro.core.data.FloorData;
import com.torravio.valviro.core.data.FullDirection;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.DoorwayDirectionGroupField;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FloorDirectionGroupField;

/**
 * The postal address in detail: street type, name and number, floor and door, doorway and
 * stairs, post code, town and province. The data is a FullDirection.
 */
public class FullDirectionDetailsForm extends ScrollContainerForm {

    private FullDirection fullDirection;

    public FullDirectionDetailsForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
                                    FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
        super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        // Both getData and updateFieldsContent look fields up by type, so every type they use must
        // be added here.
        addFieldOfType(FieldType.STREET_OPTIONS);
        addFieldOfType(FieldType.NAME_DIRECTION);
        addFieldOfType(FieldType.NUMBER_DIRECTION);
        addFieldOfType(FieldType.FLOOR_DIRECTION_GROUP);
        addFieldOfType(FieldType.DOORWAY_DIRECTION_GROUP);
        addFieldOfType(FieldType.FULLDIRECTION_POSTCODE);
        addFieldOfType(FieldType.POPULATION_DIRECTION);
        addFieldOfType(FieldType.PROVINCE_DIRECTION);

        setTitle(resourcesAccess.getString(R.string.registration_full_direction));
    }

    /**
     * The same instance each time, with the current field values copied in.
     */
    @Override
    public FullDirection getData() {
        // Created on demand so getData works without a prior setData; later calls reuse and
        // overwrite the same object.
        if (fullDirection == null) {
            fullDirection = new FullDirection();
        }
        fullDirection.setAddressStreetType(getFieldFromType(FieldType.STREET_OPTIONS).getValue());
        fullDirection.setAddressStreetName(getFieldFromType(FieldType.NAME_DIRECTION).getValue());
        fullDirection.setAddressStreetNumber(getFieldFromType(FieldType.NUMBER_DIRECTION).getValue());
        // The casts rely on these two types being built as group fields; each group returns its
        // subfields' data as one value.
        fullDirection.setFloor(((FloorDirectionGroupField) getFieldFromType(FieldType.FLOOR_DIRECTION_GROUP)).getFloorData());
        fullDirection.setDoorWay(((DoorwayDirectionGroupField) getFieldFromType(FieldType.DOORWAY_DIRECTION_GROUP)).getDoorWayData());
        fullDirection.setZipcode(getFieldFromType(FieldType.FULLDIRECTION_POSTCODE).getValue());
        fullDirection.setCity(getFieldFromType(FieldType.POPULATION_DIRECTION).getValue());
        fullDirection.setStateCode(getFieldFromType(FieldType.PROVINCE_DIRECTION).getValue());
        return fullDirection;
    }

    @Override
    public void setData(Object object) {
        // Other input, null included, keeps the stored address, and the fields are still refilled
        // from it.
        if (object instanceof FullDirection) {
            fullDirection = (FullDirection) object;
        }
        updateFieldsContent();
    }

    @Override
    public void updateFieldsContent() {
        // With no address yet, the fields keep whatever they hold.
        if (fullDirection != null) {
            getFieldFromType(FieldType.STREET_OPTIONS).setValue(fullDirection.getAddressStreetType());
            getFieldFromType(FieldType.NAME_DIRECTION).setValue(fullDirection.getAddressStreetName());
            getFieldFromType(FieldType.NUMBER_DIRECTION).setValue(fullDirection.getAddressStreetNumber());
            // Filling goes subfield by subfield, while getData reads each group whole, so both
            // paths must change together when a group gains or loses a subfield.
            FloorDirectionGroupField floor = (FloorDirectionGroupField) getFieldFromType(FieldType.FLOOR_DIRECTION_GROUP);
            floor.getFloor().setValue(fullDirection.getAddressFloor());
            floor.getDoor().setValue(fullDirection.getAddressDoor());
            DoorwayDirectionGroupField doorway = (DoorwayDirectionGroupField) getFieldFromType(FieldType.DOORWAY_DIRECTION_GROUP);
            // The portal subfield receives the doorway value; stairs receives the address stair.
            doorway.getPortal().setValue(fullDirection.getDoorway());
            doorway.getStairs().setValue(fullDirection.getAddressStair());
            getFieldFromType(FieldType.FULLDIRECTION_POSTCODE).setValue(fullDirection.getZipcode());
            getFieldFromType(FieldType.POPULATION_DIRECTION).setValue(fullDirection.getCity());
            getFieldFromType(FieldType.PROVINCE_DIRECTION).setValue(fullDirection.getStateCode());
        }
    }
}
