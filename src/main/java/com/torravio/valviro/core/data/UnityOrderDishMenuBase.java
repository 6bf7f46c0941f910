package com.torravio.valviro.core.data;

import java.util.ArrayList;
import java.util.List;

public class UnityOrderDishMenuBase {

    private String id;
    private String menuCode;
    private List<FamilyBase> families = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public List<FamilyBase> getFamilies() {
        return families;
    }

    /**
     * Keeps the given list itself; it is read back as a list of the base type.
     */
    @SuppressWarnings("unchecked")
    public void setFamilies(List<? extends FamilyBase> families) {
        this.families = (List<FamilyBase>) families;
    }
}
