/*
 * Merges a saved favourite order with the dish menu that is currently offered, giving each product
 * and preparation its current price and dropping items the menu no longer holds. The favourite
 * order's own product list is changed in place through one iterator, and each helper that drops a
 * product removes the current element through that iterator. The result is FAILED only for a null
 * order or product list, PARTIAL once any product is dropped, and SUCCESSFUL otherwise.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.torravio.valviro.core.data.FamilyBase;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.PlateBase;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.StarbucksFamily;
import com.torravio.valviro.core.data.StepBase;
import com.torravio.valviro.core.data.UnityOrderDishMenuBase;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavouriteOrderMergeDelegate {

    /**
     * Holds the same list object as the favourite order, so removals here also shrink the order's
     * product list.
     */
    private List<ProductBase> productList;

    public MergeProcessResult mergeFavouriteOrderAndDishesMenu(Order favouriteOrder, UnityOrderDishMenuBase dishesMenu) {
        MergeProcessResult mergeProcessResult = MergeProcessResult.SUCCESSFUL;

        if (favouriteOrder == null || favouriteOrder.getProductList() == null) {
            return MergeProcessResult.FAILED;
        }
        // Counts pasta-mode products with more than two preparations across the whole order,
        // choosing which pair of preparations each one keeps.
        int CAfilas=0;
        productList = favouriteOrder.getProductList();
        PlateBase plate = null;
        // The families are searched in menu order, and the first family that holds the product's
        // id wins.
        List<FamilyBase> askedFamilies = dishesMenu.getFamilies();
        Iterator<ProductBase> iterator = productList.iterator();
        while (iterator.hasNext()) {
            ProductBase productFromFavourite = iterator.next();

            for (FamilyBase askedFamily : askedFamilies) {
                plate = askedFamily.getPlateFromPlateId(productFromFavourite.getId());//Se obtiene el Plate pincipal.
                if (plate != null) {//Se comprueba que el plate de la orden favorita existe en las familias del wizard
                    String priceStr = plate.getPrice();
                    // A plate with no price string is dropped, unless the menu's first family is
                    // of the subtype tested by instanceof or the product is in pasta mode.
                    if (TextUtils.isEmpty(priceStr) && (!(dishesMenu.getFamilies().get(0) instanceof StarbucksFamily)) && !isPasteModeTuo(plate, productFromFavourite)) {//tuó excepcion por ser pasta
                        mergeProcessResult = markMissingProduct(iterator);
                    } else {
                        if (isPasteModeTuo(plate, productFromFavourite)) {

                            if (productFromFavourite.getPreparations().size() > 2) {
                                List<ProductBase> preparations = new ArrayList<>();
                                List<ProductBase> productFromFavouritePreparations = productFromFavourite.getPreparations();
                                // Each such product keeps two consecutive preparations, chosen by
                                // the counter; for example, when the counter is 1 it keeps indexes
                                // 2 and 3 and the counter moves on to 2.
                                int index = CAfilas * 2;
                                preparations.add(productFromFavouritePreparations.get(index));
                                preparations.add(productFromFavourite.getPreparations().get(index+1));
                                CAfilas++;
                                productFromFavourite.setPreparations(preparations);
                            }
                        }
                        // Written before the preparations are merged, so the pasta-mode check made
                        // later during that merge sees this new price and not the saved one.
                        productFromFavourite.setPrice(NumberUtils.parseIntAmountInCentsFromServer(priceStr));//se asigna el precio del plato al producto favorito
                        // A preparation that is not found drops the whole product, and the outer
                        // result then becomes PARTIAL.
                        if (mergeProductPreparations(productFromFavourite, plate, iterator) == MergeProcessResult.PARTIAL) {//Se intenta encontrar los precios de cada uno de los preparados.
                            mergeProcessResult = MergeProcessResult.PARTIAL;
                        }
                    }

                    // Leaving the loop here keeps plate non-null, so the check below does not drop
                    // a product that was found.
                    break;//encontró el plato.
                }
            }

            // plate is set only inside the family loop, so null here means the last family
            // searched did not hold the product.
            if (plate == null) {
                mergeProcessResult = markMissingProduct(iterator);
            }
        }
        return mergeProcessResult;
    }

    /**
     * Pasta mode needs a saved price of 0, a plate with exactly two steps and a non-empty product
     * image.
     */
    public boolean isPasteModeTuo(PlateBase plate, ProductBase productFromFavourite) {
        return productFromFavourite.getPrice() == 0 && plate.getSteps().size() == 2 && !TextUtils.isEmpty(productFromFavourite.getImage());
    }

    /**
     * Each favourite preparation gets the price from the first step of the plate that knows its
     * id, and -1 means no step has it.
     */
    private MergeProcessResult mergeProductPreparations(ProductBase productFromFavourite, PlateBase plate, Iterator<ProductBase> iterator) {
        MergeProcessResult result = MergeProcessResult.SUCCESSFUL;
        // en este método, itero las preparationFromFavourites para encontrar si esta en alguna preparation en steps para ponerle el precio
        for (ProductBase preparationFromFavourite : productFromFavourite.getPreparations()) {
            int preparationPrice = -1;
            for (StepBase stepBase : plate.getSteps()) {
                // Pasta-mode products look prices up among preparation entries, and all other
                // products look them up among plain entries.
                if (isPasteModeTuo(plate, productFromFavourite)) {
                    preparationPrice = stepBase.obtainPriceForPreparationEntry(preparationFromFavourite.getId());
                } else {
                    preparationPrice = stepBase.obtainPriceForEntry(preparationFromFavourite.getId());
                }
                if (preparationPrice != -1) {
                    preparationFromFavourite.setPrice(preparationPrice);
                    break;
                }
            }
            // Returns at once, so prices already set on earlier preparations stay set on the
            // product that was removed.
            if (preparationPrice == -1) {
                //Si no encuentra una de las preparaciones, se marcará todo el producto como no encontrado.
                return markMissingProduct(iterator);
            }
        }
        return result;
    }

    /**
     * Must follow the iterator's next() and run at most once for each element, as Iterator.remove
     * requires.
     */
    private MergeProcessResult markMissingProduct(Iterator<ProductBase> iterator) {
        iterator.remove();
        return MergeProcessResult.PARTIAL;
    }

    public enum MergeProcessResult {
        FAILED, SUCCESSFUL, PARTIAL
    }
}
