/*
 * A unity under BaseBrandedServerUnity that holds its own id, description, location and address
 * rather than inheriting them from BaseServerUnity. The id comes from the idHash key and the
 * address from the address key, where BaseServerUnity uses serverAddress. Only the name reaches
 * the parent, through the constructor.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class BrandedServerActivityUnity extends BaseBrandedServerUnity {

    @SerializedName("address") private ServerAddress address;
    @SerializedName("idHash") private String id;
    @SerializedName("unityDescription") private String unityDescription;
    @SerializedName("location") private ServerLocation location;

    public BrandedServerActivityUnity(String name) {
        super(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnityDescription() {
        return unityDescription;
    }

    public void setUnityDescription(String unityDescription) {
        this.unityDescription = unityDescription;
    }

    public ServerLocation getLocation() {
        return location;
    }

    public void setLocation(ServerLocation location) {
        this.location = location;
    }

    public ServerAddress getAddress() {
        return address;
    }

    public void setAddress(ServerAddress address) {
        this.address = address;
    }
}
