/*
 * Models a priced product that can hold nested preparation products, each with its own quantity
 * and price. getTotalPrice multiplies the price by the quantity and adds each preparation's total
 * recursively. addPreparation merges an entry that equals an existing one by summing quantities,
 * so it depends on equals. updateQuantity pushes one quantity down two levels of the tree. equals
 * and hashCode cover the identifying text fields, price and preparations but not quantity.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBase implements Serializable {

    /**
     * Sentinel for a missing price. getPriceInDoubleFormat returns it directly when price is null,
     * and getTotalPrice wraps it in a new Amount.
     */
    public final static float NO_PRICE_STORED = -0.01f;

    private String id;
    private String name;
    private String description;
    private String image;
    private String icon;
    private Amount price;
    /**
     * Defaults to 1, so a product whose quantity is never set counts once in getTotalPrice.
     */
    private int quantity = 1;
    private String sort;
    /**
     * Created lazily: getPreparations and addPreparation allocate an empty list on first use.
     * Until then the field stays null.
     */
    private List<ProductBase> preparations;
    private String internId;
    /**
     * Defaults to SIMPLE. It takes no part in equals or hashCode.
     */
    private ProductPreparationType preparationType = ProductPreparationType.SIMPLE;

    public ProductBase() {
    }

    public ProductBase(String id) {
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Example: a price of 250, quantity 2 and one preparation whose own total is 50 gives 250*2+50
     * = 550. Preparation totals are not multiplied by this product's quantity; each preparation
     * uses its own quantity, recursively down the whole tree.
     */
    public Amount getTotalPrice() {
        if (this.price == null || this.price.getServerAmount() == NO_PRICE_STORED) {
            return new Amount(NO_PRICE_STORED);
        }
        int totalPrice = this.price.getServerAmount() * getQuantity();

        if (preparations != null && !preparations.isEmpty()) {
            for (ProductBase preparationProduct : preparations) {
                totalPrice += preparationProduct.getTotalPrice().getServerAmount();
            }
        }
        return new Amount(totalPrice);
    }

    /**
     * Unlike getPriceInDoubleFormat, this has no null check. Calling it before a price is set
     * throws NullPointerException.
     */
    public int getPrice() {
        return this.price.getServerAmount();
    }

    /**
     * @return price in view format, or NO_PRICE_STORED when no price is set
     */
    public float getPriceInDoubleFormat() {
        if (this.price == null) {
            return NO_PRICE_STORED;
        }

        return this.price.getViewAmount();
    }

    /**
     * Replaces any existing price with a new Amount built from the integer server value.
     */
    public void setPrice(int price) {
        this.price = new Amount(price);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Two products are equal when their server price, description, id, internId, image, name and
     * preparations match. Quantity, icon, sort and preparationType are ignored, so addPreparation
     * treats the same entry with a different quantity as a duplicate.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductBase product = (ProductBase) o;

        // Reads price on both sides without a null check, so comparing a product that has no price
        // throws NullPointerException.
        if (Double.compare(product.price.getServerAmount(), price.getServerAmount()) != 0) return false;
        if (description != null ? !description.equals(product.description) : product.description != null)
            return false;
        if (id != null ? !id.equals(product.id) : product.id != null) return false;
        if (internId != null ? !internId.equals(product.internId) : product.internId != null)
            return false;
        if (image != null ? !image.equals(product.image) : product.image != null) return false;
        // name is dereferenced directly, so it must be non-null on this side. A null name on the
        // other side just gives false.
        if (!name.equals(product.name)) return false;
        if (preparations != null ? !preparations.equals(product.preparations) : product.preparations != null)
            return false;

        return true;
    }

    /**
     * Quantity is left out, matching equals, so changing a quantity does not change the hash of a
     * product held in a hash set.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        // Uses the view amount where equals uses the server amount. It also needs price to be
        // non-null.
        temp = Double.doubleToLongBits(price.getViewAmount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        result = 31 * result + (preparations != null ? preparations.hashCode() : 0);
        result = 31 * result + (internId != null ? internId.hashCode() : 0);
        return result;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns the text before the first semicolon; for example "2;5" gives "2", and a sort with no
     * semicolon is returned whole. An unset sort throws NullPointerException. A sort made only of
     * semicolons makes split return an empty array, so indexing it throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getPlateSort() {
        String[] sortParts = sort.split(";");
        return sortParts[0];
    }

    /**
     * Returns the live list, creating and storing an empty one if needed, so a caller's changes to
     * it alter this product.
     */
    public List<ProductBase> getPreparations() {
        if (preparations == null) {
            preparations = new ArrayList<>();
        }

        return preparations;
    }

    public void setPreparations(List<ProductBase> preparations) {
        this.preparations = preparations;
    }

    /**
     * If an equal entry is already present, its quantity grows by the new entry's quantity instead
     * of a second element being added. Example: adding an equal entry of quantity 2 where one of
     * quantity 1 exists leaves a single entry with quantity 3. In that case the passed object
     * itself is not stored.
     */
    public void addPreparation(ProductBase selectedEntry) {
        if (preparations == null) {
            preparations = new ArrayList<>();
        }

        if (!preparations.contains(selectedEntry)) {
            preparations.add(selectedEntry);
        } else {
            int productIndexOf = preparations.indexOf(selectedEntry);
            int productQuantity = preparations.get(productIndexOf).getQuantity() + selectedEntry.getQuantity();
            preparations.get(productIndexOf).setQuantity(productQuantity);
        }
    }

    /**
     * Sets the same quantity on this product, its preparations and their preparations; deeper
     * levels keep their quantities. The loop reads the field directly, so it throws
     * NullPointerException if no preparations list was ever created.
     */
    public void updateQuantity(int quantity) {
        setQuantity(quantity);
        for (ProductBase preparation : this.preparations) {
            preparation.setQuantity(quantity);
            for (ProductBase componentPreparation : preparation.getPreparations()) {
                componentPreparation.setQuantity(quantity);
            }
        }
    }

    public String getInternId() {
        return internId;
    }

    public void setInternId(String internId) {
        this.internId = internId;
    }

    public ProductPreparationType getPreparationType() {
        return preparationType;
    }

    public void setPreparationType(ProductPreparationType preparationType) {
        this.preparationType = preparationType;
    }

}
