/*
 * Converts server menu payloads into domain menu objects by walking the tree of menu, families,
 * plates, steps and components, with one list method and one element method per level. Two
 * parallel trees are handled. The first public method builds the general menu. The second builds a
 * variant whose plates also carry products, whose components carry masks and a default flag, and
 * whose multi-choice steps gain a leading "Sin Extras" choice. At every level a null list becomes
 * an empty list, while a null element still yields a blank domain object, so output lists keep the
 * input's size and order. The mapper holds no mutable state.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.Family;
import com.torravio.valviro.core.data.Plate;
import com.torravio.valviro.core.data.ServerComponent;
import com.torravio.valviro.core.data.ServerFamily;
import com.torravio.valviro.core.data.ServerPlate;
import com.torravio.valviro.core.data.ServerStarbucksComponent;
import com.torravio.valviro.core.data.ServerStarbucksFamily;
import com.torravio.valviro.core.data.ServerStarbucksPlate;
import com.torravio.valviro.core.data.ServerStarbucksProduct;
import com.torravio.valviro.core.data.ServerStarbucksStep;
import com.torravio.valviro.core.data.ServerStarbucksUnityOrderDishMenu;
import com.torravio.valviro.core.data.ServerStep;
import com.torravio.valviro.core.data.ServerUnityOrderDishMenu;
import com.torravio.valviro.core.data.StarbucksComponent;
import com.torravio.valviro.core.data.StarbucksFamily;
import com.torravio.valviro.core.data.StarbucksPlate;
import com.torravio.valviro.core.data.StarbucksPlateProduct;
import com.torravio.valviro.core.data.StarbucksStep;
import com.torravio.valviro.core.data.StarbucksUnityOrderDishMenu;
import com.torravio.valviro.core.data.Step;
import com.torravio.valviro.core.data.UnityOrderDishMenu;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerUnityOrderDishesMenuMapper {

    /**
     * A null argument returns a new UnityOrderDishMenu with none of its setters called, so id,
     * menu code and families keep the domain class's defaults.
     */
    public UnityOrderDishMenu mapDishesMenuFromServerDishesMenu(ServerUnityOrderDishMenu serverUnityOrderDishMenu) {
        UnityOrderDishMenu unityOrderDishMenu = new UnityOrderDishMenu();

        if (serverUnityOrderDishMenu != null) {
            unityOrderDishMenu.setId(serverUnityOrderDishMenu.getId());
            unityOrderDishMenu.setMenuCode(serverUnityOrderDishMenu.getMenuCode());
            unityOrderDishMenu.setFamilies(mapFamiliesFromServerFamilies(serverUnityOrderDishMenu.getFamilies()));
        }

        return unityOrderDishMenu;
    }

    /**
     * Null elements are not skipped: each becomes an empty Family, so a server list of three
     * entries with one null still maps to three families in the same order.
     */
    private List<Family> mapFamiliesFromServerFamilies(List<ServerFamily> serverFamilies) {
        ArrayList<Family> families = new ArrayList<>();

        if (serverFamilies != null) {
            for (ServerFamily serverFamily: serverFamilies) {
                families.add(mapFamilyFromServerFamily(serverFamily));
            }
        }

        return families;
    }

    /**
     * Plates are mapped whenever the family itself is present, so a family the server sent without
     * plates gets an empty list, not null.
     */
    private Family mapFamilyFromServerFamily(ServerFamily serverFamily) {
        Family family = new Family();

        if (serverFamily != null) {
            family.setSort(serverFamily.getSort());
            family.setImage(serverFamily.getImage());
            family.setName(serverFamily.getName());
            family.setPlates(mapPlatesFromServerPlates(serverFamily.getPlates()));
        }

        return family;
    }

    private List<Plate> mapPlatesFromServerPlates(List<ServerPlate> serverPlates) {
        ArrayList<Plate> plates = new ArrayList<>();

        if (serverPlates != null) {
            for (ServerPlate serverPlate: serverPlates) {
                plates.add(mapPlateFromServerPlate(serverPlate));
            }
        }

        return plates;
    }

    private Plate mapPlateFromServerPlate(ServerPlate serverPlate) {
        Plate plate = new Plate();

        if (serverPlate != null) {
            plate.setPlateId(serverPlate.getPlateId());
            plate.setName(serverPlate.getName());
            plate.setImage(serverPlate.getImage());
            plate.setSort(serverPlate.getSort());
            plate.setDescription(serverPlate.getDescription());
            plate.setIcon(serverPlate.getIcon());
            plate.setFreeComponents(serverPlate.getFreeComponents());
            plate.setMinComponents(serverPlate.getMinComponents());
            plate.setMaxComponents(serverPlate.getMaxComponents());
            plate.setPrice(serverPlate.getPrice());
            // Steps are mapped recursively while the step count is copied verbatim from the
            // server, so the two can disagree; nothing here derives one from the other.
            plate.setSteps(mapStepsFromServerSteps(serverPlate.getSteps()));
            plate.setStepsCount(serverPlate.getStepsCount());
        }

        return plate;
    }

    private List<Step> mapStepsFromServerSteps(List<ServerStep> serverSteps) {
        ArrayList<Step> steps = new ArrayList<>();

        if (serverSteps != null) {
            for (ServerStep serverStep: serverSteps) {
                steps.add(mapStepFromServerStep(serverStep));
            }
        }

        return steps;
    }

    /**
     * Components go through the index-aware list method so that each one receives an internal id
     * built from its position.
     */
    private Step mapStepFromServerStep(ServerStep serverStep) {
        Step step = new Step();

        if (serverStep != null) {
            step.setComponentPrice(serverStep.getComponentPrice());
            step.setFreeComponents(serverStep.getFreeComponents());
            step.setMaxComponents(serverStep.getMaxComponents());
            step.setMinComponents(serverStep.getMinComponents());
            step.setName(serverStep.getName());
            step.setComponents(mapComponentsFromServerComponents(serverStep.getComponents()));
        }

        return step;
    }

    private List<Component> mapComponentsFromServerComponents(List<ServerComponent> serverComponents) {
        ArrayList<Component> components = new ArrayList<>();

        if (serverComponents != null) {
            // An index loop is used instead of for-each because the position feeds the component's
            // internal id.
            for (int i = 0; i < serverComponents.size(); i++) {
                ServerComponent serverComponent = serverComponents.get(i);
                components.add(mapComponentFromServerComponent(serverComponent, i));
            }
        }

        return components;
    }

    /**
     * index is the zero-based position in the current step's component list and restarts at 0 for
     * every list.
     */
    private Component mapComponentFromServerComponent(ServerComponent serverComponent, int index) {
        Component component = new Component();

        if (serverComponent != null) {
            String plateId = serverComponent.getPlateId();
            component.setPlateId(plateId);

            component.setName(serverComponent.getName());
            component.setDescription(serverComponent.getDescription());
            component.setImage(serverComponent.getImage());
            component.setPrice(serverComponent.getPrice());
            component.setSort(serverComponent.getSort());
            component.setMinComponents(serverComponent.getMinComponents());
            component.setMaxComponents(serverComponent.getMaxComponents());
            component.setFreeComponents(serverComponent.getFreeComponents());

            component.setStepsCount(serverComponent.getStepsCount());

            // The internal id is the one-based position, a semicolon and the plate id. For
            // example, index 2 with plate id "45" gives "3;45", and when TextUtils.isEmpty reports
            // the plate id empty the suffix is blank, giving "3;". Because the position restarts
            // per list, components of different steps share position prefixes and are told apart
            // only by the plate id part.
            component.setInternId(String.valueOf(index+1).concat(";")
                    .concat(TextUtils.isEmpty(plateId)?"":plateId));

            // Components recurse back into step mapping, so nesting depth follows the server data.
            // Recursion ends when a component's step list is null or empty, since the list method
            // then returns an empty list without descending.
            component.setSteps(mapStepsFromServerSteps(serverComponent.getSteps()));
        }

        return component;
    }

    //STARBUCKS////////////////////////////////////////////////////////////////////////////////////////
    private static final String WITHOUT = "Sin Extras";

    /**
     * Entry point for the variant tree. A null argument yields a blank menu object with no setters
     * called, matching the general entry point.
     */
    public StarbucksUnityOrderDishMenu mapStarbucksDishesMenuFromServerDishesMenu(ServerStarbucksUnityOrderDishMenu unityOrderDishMenu) {
        StarbucksUnityOrderDishMenu starbucksUnityOrderDishMenu = new StarbucksUnityOrderDishMenu();

        if (unityOrderDishMenu != null) {
            starbucksUnityOrderDishMenu.setId(unityOrderDishMenu.getId());
            starbucksUnityOrderDishMenu.setMenuCode(unityOrderDishMenu.getMenuCode());
            starbucksUnityOrderDishMenu.setFamilies(mapStarbucksFamiliesFromServerFamilies(unityOrderDishMenu.getFamilies()));
        }

        return starbucksUnityOrderDishMenu;
    }

    private List<StarbucksFamily> mapStarbucksFamiliesFromServerFamilies(List<ServerStarbucksFamily> serverStarbucksFamilies) {
        ArrayList<StarbucksFamily> starbucksFamilies = new ArrayList<>();

        if (serverStarbucksFamilies != null) {
            for (ServerStarbucksFamily serverStarbucksFamily: serverStarbucksFamilies) {
                starbucksFamilies.add(mapStarbucksFamilyFromServerFamily(serverStarbucksFamily));
            }
        }

        return starbucksFamilies;
    }

    private StarbucksFamily mapStarbucksFamilyFromServerFamily(ServerStarbucksFamily serverStarbucksFamily) {
        StarbucksFamily starbucksFamily = new StarbucksFamily();

        if (serverStarbucksFamily != null) {
            starbucksFamily.setSort(serverStarbucksFamily.getSort());
            starbucksFamily.setImage(serverStarbucksFamily.getImage());
            starbucksFamily.setName(serverStarbucksFamily.getName());
            starbucksFamily.setPlates(mapStarbucksPlatesFromServer(serverStarbucksFamily.getPlates()));
        }

        return starbucksFamily;
    }

    private List<StarbucksPlate> mapStarbucksPlatesFromServer(List<ServerStarbucksPlate> starbucksPlates) {
        ArrayList<StarbucksPlate> plates = new ArrayList<>();

        if (starbucksPlates != null) {
            for (ServerStarbucksPlate starbucksPlate: starbucksPlates) {
                plates.add(mapStarbucksPlateFromServerPlate(starbucksPlate));
            }
        }

        return plates;
    }

    /**
     * Unlike the general plate, no icon is copied here. Steps and products are mapped
     * independently, each through its own list method.
     */
    private StarbucksPlate mapStarbucksPlateFromServerPlate(ServerStarbucksPlate serverStarbucksPlate) {
        StarbucksPlate plate = new StarbucksPlate();

        if (serverStarbucksPlate != null) {
            plate.setPlateId(serverStarbucksPlate.getPlateId());
            plate.setName(serverStarbucksPlate.getName());
            plate.setImage(serverStarbucksPlate.getImage());
            plate.setSort(serverStarbucksPlate.getSort());
            plate.setDescription(serverStarbucksPlate.getDescription());
            plate.setFreeComponents(serverStarbucksPlate.getFreeComponents());
            plate.setMinComponents(serverStarbucksPlate.getMinComponents());
            plate.setMaxComponents(serverStarbucksPlate.getMaxComponents());
            plate.setPrice(serverStarbucksPlate.getPrice());
            plate.setStepsCount(serverStarbucksPlate.getStepsCount());
            plate.setSteps(mapStarbucksStepsFromServerSteps(serverStarbucksPlate.getSteps()));
            // Each product carries its own steps, mapped by the same step method as the plate's,
            // so product steps follow the same rule for adding the synthetic no-extras choice.
            plate.setProducts(mapStarbucksProductsFromServerProducts(serverStarbucksPlate.getProducts()));
        }

        return plate;
    }

    private List<StarbucksStep> mapStarbucksStepsFromServerSteps(List<ServerStarbucksStep> serverStarbucksSteps) {
        ArrayList<StarbucksStep> starbucksSteps = new ArrayList<>();

        if (serverStarbucksSteps != null) {
            for (ServerStarbucksStep serverStarbucksStep: serverStarbucksSteps) {
                starbucksSteps.add(mapStarbucksStepFromServer(serverStarbucksStep));
            }
        }

        return starbucksSteps;
    }

    /**
     * Name and bounds are copied first. The choice of component mapping below depends only on the
     * maximum bound.
     */
    private StarbucksStep mapStarbucksStepFromServer(ServerStarbucksStep serverStarbucksStep) {
        StarbucksStep step = new StarbucksStep();

        if (serverStarbucksStep != null) {
            step.setName(serverStarbucksStep.getName());
            step.setMaxComponents(serverStarbucksStep.getMaxComponents());
            step.setMinComponents(serverStarbucksStep.getMinComponents());

            // The null test must come first. getMaxComponents is compared with null, so it returns
            // a reference type, and unboxing a null for the > comparison would throw
            // NullPointerException. For example, max 3 takes the branch that prepends the "Sin
            // Extras" choice, while max 1, 0 or null take the plain mapping.
            if (serverStarbucksStep.getMaxComponents() != null && serverStarbucksStep.getMaxComponents() > 1) {
                step.setComponents(mapStarbucksComponentsFromServerComponents(serverStarbucksStep.getComponents(),
                        serverStarbucksStep.getName()));
            } else {
                step.setComponents(mapStarbucksComponentsFromServerComponents(serverStarbucksStep.getComponents()));
            }
        }

        return step;
    }

    /**
     * Plain overload: maps components one to one with position-based internal ids and adds no
     * synthetic entry.
     */
    private List<StarbucksComponent> mapStarbucksComponentsFromServerComponents(List<ServerStarbucksComponent> serverStarbucksComponents) {
        ArrayList<StarbucksComponent> components = new ArrayList<>();

        if (serverStarbucksComponents != null) {
            for (int i = 0; i < serverStarbucksComponents.size(); i++) {
                ServerStarbucksComponent serverStarbucksComponent = serverStarbucksComponents.get(i);
                components.add(mapStarbucksComponentFromServerComponent(serverStarbucksComponent, i));
            }
        }

        return components;
    }

    /**
     * When the server list is non-null, a synthetic no-extras component is placed at position 0
     * ahead of the real ones, and a null list yields an empty list with no synthetic entry. Real
     * components are still indexed from 0, so two server components give "Sin Extras" followed by
     * internal ids starting "1;" and "2;" at list positions 1 and 2.
     */
    private List<StarbucksComponent> mapStarbucksComponentsFromServerComponents(List<ServerStarbucksComponent> serverStarbucksComponents, String stepName) {
        ArrayList<StarbucksComponent> components = new ArrayList<>();

        if (serverStarbucksComponents != null) {
            // The synthetic entry gets only a name, the fixed plate id and the price string "0".
            // Description, image, sort, masks, internal id and default flag stay at the class
            // defaults.
            StarbucksComponent starbucksComponent = new StarbucksComponent();
            starbucksComponent.setName(WITHOUT);
            starbucksComponent.setPlateId("-9999");
            starbucksComponent.setPrice("0");

            components.add(starbucksComponent);

            for (int i = 0; i < serverStarbucksComponents.size(); i++) {
                ServerStarbucksComponent serverStarbucksComponent = serverStarbucksComponents.get(i);
                components.add(mapStarbucksComponentFromServerComponent(serverStarbucksComponent, i));
            }
        }

        return components;
    }

    /**
     * A null server component still produces a blank component in its slot, so list positions stay
     * aligned with the server list.
     */
    private StarbucksComponent mapStarbucksComponentFromServerComponent(ServerStarbucksComponent serverStarbucksComponent, int index) {
        StarbucksComponent starbucksComponent = new StarbucksComponent();

        if (serverStarbucksComponent != null) {
            String plateId = serverStarbucksComponent.getPlateId();
            starbucksComponent.setPlateId(plateId);

            starbucksComponent.setName(serverStarbucksComponent.getName());
            starbucksComponent.setDescription(serverStarbucksComponent.getDescription());
            starbucksComponent.setImage(serverStarbucksComponent.getImage());
            starbucksComponent.setPrice(serverStarbucksComponent.getPrice());
            starbucksComponent.setSort(serverStarbucksComponent.getSort());
            // Uses the same internal-id scheme as general components: one-based position,
            // semicolon, then the plate id or an empty suffix, e.g. index 0 with plate id "7"
            // gives "1;7".
            starbucksComponent.setInternId(String.valueOf(index + 1).concat(";").concat(TextUtils.isEmpty(plateId) ? "" : plateId));
            starbucksComponent.setMask1(serverStarbucksComponent.getMask1());
            starbucksComponent.setMask2(serverStarbucksComponent.getMask2());
            starbucksComponent.setMask3(serverStarbucksComponent.getMask3());
            starbucksComponent.setMask4(serverStarbucksComponent.getMask4());

            // The default flag is true only when the server string equals "1" ignoring case, and
            // "0", "true" or any other value gives false. The isEmpty test runs first, so
            // equalsIgnoreCase is reached only when isEmpty reports false.
            String isDefault = serverStarbucksComponent.getDefault();
            starbucksComponent.setDefault(!TextUtils.isEmpty(isDefault) && isDefault.equalsIgnoreCase("1"));
        }

        return starbucksComponent;
    }

    private List<StarbucksPlateProduct> mapStarbucksProductsFromServerProducts(List<ServerStarbucksProduct> serverStarbucksProducts) {
        ArrayList<StarbucksPlateProduct> plateProducts = new ArrayList<>();

        if (serverStarbucksProducts != null) {
            for (ServerStarbucksProduct serverStarbucksProduct: serverStarbucksProducts) {
                plateProducts.add(mapStarbucksProductFromServerProduct(serverStarbucksProduct));
            }
        }

        return plateProducts;
    }

    /**
     * Products copy plate-like fields plus masks and map their own step list. A null product still
     * yields a blank product object in its slot.
     */
    private StarbucksPlateProduct mapStarbucksProductFromServerProduct(ServerStarbucksProduct serverStarbucksProduct) {
        StarbucksPlateProduct plateProduct = new StarbucksPlateProduct();

        if (serverStarbucksProduct != null) {
            plateProduct.setName(serverStarbucksProduct.getName());
            plateProduct.setMask1(serverStarbucksProduct.getMask1());
            plateProduct.setMask2(serverStarbucksProduct.getMask2());
            plateProduct.setMask3(serverStarbucksProduct.getMask3());
            plateProduct.setMask4(serverStarbucksProduct.getMask4());
            plateProduct.setDescription(serverStarbucksProduct.getDescription());
            plateProduct.setFreeComponents(serverStarbucksProduct.getFreeComponents());
            plateProduct.setMaxComponents(serverStarbucksProduct.getMaxComponents());
            plateProduct.setMinComponents(serverStarbucksProduct.getMinComponents());
            plateProduct.setImage(serverStarbucksProduct.getImage());
            plateProduct.setSort(serverStarbucksProduct.getSort());
            plateProduct.setPlateId(serverStarbucksProduct.getPlateId());
            plateProduct.setPrice(serverStarbucksProduct.getPrice());
            plateProduct.setStepsCount(serverStarbucksProduct.getStepsCount());
            plateProduct.setSteps(mapStarbucksStepsFromServerSteps(serverStarbucksProduct.getSteps()));
        }

        return plateProduct;
    }
}
