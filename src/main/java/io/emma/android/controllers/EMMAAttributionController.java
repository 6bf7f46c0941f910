/*
 * Recognizes attribution links opened by the app, reports each click as an event on the operation
 * queue, and keeps retargeting campaigns so later transmissions can carry the ids of campaigns
 * still inside their window. trackAttributionIfNeeded reads a URI's query parameters and sends it
 * down the retargeting path (ecid, aw and rt=true) or the basic path (entw). Only retargeting
 * campaigns are stored, in a static map shared by every instance, seeded once from the data
 * controller and guarded by syncObject together with the persisted copy.
 * addAttributionCampaignIfNeeded attaches unexpired campaigns to outgoing attributes and prunes
 * expired ones from memory and storage as it goes.
 */
package io.emma.android.controllers;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import io.emma.android.model.AttributionCampaign;
import io.emma.android.model.EMMAEventRequest;
import io.emma.android.model.internal.EMMAInternalEventRequest;
import io.emma.android.model.internal.EMMATransmitObject;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUrlUtils;
import io.emma.android.utils.EMMAUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class EMMAAttributionController extends EMMABaseController {
    /**
     * One lock serializes seeding, inserting, pruning and persisting, so the shared map and the
     * data controller's stored copy change together.
     */
    private static final Object syncObject = new Object();
    /**
     * Keyed by each campaign's hash source, so a second click with the same ecid replaces the
     * earlier entry instead of adding one.
     */
    private static ConcurrentHashMap<String, AttributionCampaign> attributionCampaigns;
    /**
     * Hosts are matched by substring, so any host containing one of these strings is accepted,
     * subdomains included.
     */
    private final String[] defaultPowlinkDomains = {"powlink.io", "powlink-beta.emma.io", "powlink-pre.emma.io", "pow.link"};
    /**
     * These routing keys are stripped before the remaining query parameters are kept as the
     * campaign's params.
     */
    private final String[] reservedUrlParams = {"ecid", "aw", "rt", "entw"};
    private EMMADataController dataController;

    public EMMAAttributionController(EMMAController emmaMainController) {
        super(emmaMainController);
        this.dataController = emmaMainController.getDataController();
        // Only the first instance copies persisted campaigns into the shared map; the lock stops
        // two concurrent constructors from both seeding it.
        synchronized (syncObject) {
            if (attributionCampaigns == null) {
                attributionCampaigns = new ConcurrentHashMap<>(this.dataController.getAttributionCampaigns());
            }
        }
    }

    /**
     * Keeps the stored campaign's created date, so the window is still counted from the first
     * click: a repeat click updates the params and window but does not extend the start time.
     */
    private void updateCampaign(AttributionCampaign attributionCampaign, AttributionCampaign attributionCampaign2) {
        attributionCampaign.setCreated(attributionCampaign2.getCreated());
        attributionCampaign.setUpdated(EMMAUtils.getDefaultDate());
        synchronized (syncObject) {
            try {
                if (attributionCampaigns != null) {
                    attributionCampaigns.put(attributionCampaign.getHashSource(), attributionCampaign);
                }
                this.dataController.saveAttributionCampaigns(attributionCampaign);
            } catch (Exception e) {
                EMMALog.e("Error saving existent attribution campaign");
            }
        }
    }

    private void addNewCampaign(AttributionCampaign attributionCampaign) {
        attributionCampaign.setCreated(EMMAUtils.getDefaultDate());
        synchronized (syncObject) {
            try {
                if (attributionCampaigns != null) {
                    attributionCampaigns.put(attributionCampaign.getHashSource(), attributionCampaign);
                }
                this.dataController.saveAttributionCampaigns(attributionCampaign);
            } catch (Exception e) {
                EMMALog.e("Error saving new attribution campaign");
            }
        }
    }

    private void createOrUpdateCampaign(AttributionCampaign attributionCampaign) {
        AttributionCampaign attributionCampaign2 = attributionCampaigns.get(attributionCampaign.getHashSource());
        if (attributionCampaign2 != null) {
            updateCampaign(attributionCampaign, attributionCampaign2);
        } else {
            addNewCampaign(attributionCampaign);
        }
    }

    /**
     * Example: {ecid=abc, aw=24, rt=true, src=x} gives hash source abc, a window of 24 and params
     * {src=x}. The caller's map is modified in place.
     */
    private AttributionCampaign createRetargetingCampaign(Map<String, String> map) {
        AttributionCampaign attributionCampaign = new AttributionCampaign();
        attributionCampaign.setHashSource(map.get("ecid"));
        // A non-numeric aw throws NumberFormatException, which treatReTargetingAttr catches, so
        // nothing is sent or stored.
        attributionCampaign.setAttributionWindow(Integer.parseInt(map.get("aw")));
        // This must run after ecid and aw are read, because it deletes them from the same map.
        removeReservedUrlParams(map);
        attributionCampaign.setParams(map);
        return attributionCampaign;
    }

    private AttributionCampaign createBasicCampaign(Map<String, String> map) {
        AttributionCampaign attributionCampaign = new AttributionCampaign();
        attributionCampaign.setHashSource(map.get("entw"));
        removeReservedUrlParams(map);
        attributionCampaign.setParams(map);
        return attributionCampaign;
    }

    private boolean isReTargeting(Map<String, String> map) {
        // rt must equal the exact lowercase string true; any other value makes the link fall
        // through to the basic check.
        return map.size() > 0 && map.containsKey("ecid") && map.containsKey("aw") && map.containsKey("rt") && map.get("rt").equals("true");
    }

    public boolean isReTargetingUrl(Uri uri, Map<String, String> map) {
        if (!isReTargeting(map)) {
            return false;
        }
        // A URI that is not a web address skips the domain check, so its parameters alone decide.
        if (EMMAUrlUtils.isWebAddress(uri.toString()) && !isValidPowlink(uri)) {
            return false;
        }
        return true;
    }

    public boolean isBasicUrl(Uri uri, Map<String, String> map) {
        if (EMMAUrlUtils.isWebAddress(uri.toString()) && !isValidPowlink(uri)) {
            return false;
        }
        // Unlike retargeting, only entw is required here; no window or rt flag is read.
        if (!map.containsKey("entw")) {
            return false;
        }
        return true;
    }

    private void removeReservedUrlParams(Map<String, String> map) {
        for (String param : this.reservedUrlParams) {
            if (map.containsKey(param)) {
                map.remove(param);
            }
        }
    }

    public boolean isValidPowlink(Uri uri) {
        String host = uri.getHost();
        for (String domain : this.defaultPowlinkDomains) {
            // Built-in domains are tried first; the configured list is read only when none of them
            // match.
            if (host.contains(domain)) {
                return true;
            }
        }
        String[] powlinkDomains = EMMAConfig.getInstance(getMainController().getApplicationContext()).getPowlinkDomains();
        // A missing or empty configured list means only the built-in domains are accepted.
        if (powlinkDomains == null || powlinkDomains.length <= 0) {
            return false;
        }
        for (String domain : powlinkDomains) {
            if (host.contains(domain)) {
                return true;
            }
        }
        return false;
    }

    public void trackAttributionIfNeeded(Uri uri) {
        Map<String, String> urlParams = EMMAUrlUtils.getUrlParams(uri);
        // Retargeting is tested first, so a link carrying both the retargeting keys and entw is
        // handled only as retargeting.
        if (urlParams.size() > 0) {
            if (isReTargetingUrl(uri, urlParams)) {
                treatReTargetingAttr(urlParams);
            } else if (isBasicUrl(uri, urlParams)) {
                treatBasicAttr(urlParams);
            }
        }
    }

    public void treatReTargetingAttr(Map<String, String> map) {
        try {
            AttributionCampaign createRetargetingCampaign = createRetargetingCampaign(map);
            // The click is queued before the campaign is stored; if the window fails to parse,
            // neither step happens.
            sendAttributionClick(createRetargetingCampaign, true);
            createOrUpdateCampaign(createRetargetingCampaign);
        } catch (NumberFormatException unused) {
            EMMALog.e("Invalid attribution window");
        }
    }

    public void treatBasicAttr(Map<String, String> map) {
        // Basic campaigns are reported but never stored, so they are never attached to later
        // transmissions.
        AttributionCampaign createBasicCampaign = createBasicCampaign(map);
        sendAttributionClick(createBasicCampaign, false);
    }

    private void sendAttributionClick(AttributionCampaign attributionCampaign, boolean engagement) {
        HashMap hashMap = new HashMap();
        hashMap.put("e_attribution_type", engagement ? "e_click_engagement" : "e_click_basic");
        hashMap.put("e_ecid", attributionCampaign.getHashSource());
        if (engagement) {
            // The window is added only for engagement clicks, since basic campaigns have no aw.
            hashMap.put("e_attrw", attributionCampaign.getAttributionWindow());
        }
        Map<String, String> params = attributionCampaign.getParams();
        if (params == null) {
            // Null params become an empty map, so e_params is always set.
            params = new HashMap<>();
        }
        hashMap.put("e_params", new Gson().C(params));
        EMMAEventRequest eMMAEventRequest = new EMMAEventRequest("emma_auto_event");
        eMMAEventRequest.setAttributes(hashMap);
        EMMAInternalEventRequest eMMAInternalEventRequest = new EMMAInternalEventRequest(getMainController().getUserController().getUser(), getMainController().getDevice(), eMMAEventRequest);
        // The event is queued on the operation queue rather than sent immediately.
        getMainController().getOperationQueue().addObjectToQueue(eMMAInternalEventRequest);
    }

    private boolean currentHasValidWindow(AttributionCampaign attributionCampaign) {
        if (attributionCampaign != null) {
            // A campaign stays valid while the current time is strictly before created plus the
            // window in hours. Example: created at 10:00 with a window of 24 is valid until 10:00
            // the next day and expired at that instant.
            return EMMAUtils.getDefaultDate().before(EMMAUtils.addHoursToDate(attributionCampaign.getCreated(), attributionCampaign.getAttributionWindow()));
        }
        return false;
    }

    public void addAttributionCampaignIfNeeded(EMMATransmitObject eMMATransmitObject) {
        // Each call also prunes expired campaigns, so attaching attributes has a side effect on
        // storage.
        JsonArray validAttrCampaigns = getValidAttrCampaigns();
        if (validAttrCampaigns.size() > 0) {
            HashMap hashMap = new HashMap();
            // Existing attributes are copied into a new map, and any earlier e_attribution_ecid
            // value is overwritten.
            if (eMMATransmitObject.getAttributtes() != null) {
                hashMap.putAll(eMMATransmitObject.getAttributtes());
            }
            hashMap.put("e_attribution_ecid", validAttrCampaigns);
            eMMATransmitObject.setAttributes(hashMap);
        }
    }

    /**
     * Same logic for a plain request map, using org.json arrays and the server key for event
     * attributes.
     */
    public void addAttributionCampaignIfNeeded(Map<String, Object> map) {
        JSONArray validAttrCampaignsLegacy = getValidAttrCampaignsLegacy();
        if (validAttrCampaignsLegacy.length() > 0) {
            HashMap hashMap = new HashMap();
            if (map.containsKey(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.EVENT_ATTRIBUTES))) {
                // The existing attributes value is cast to HashMap, so it must be one.
                hashMap.putAll((HashMap<String, Object>) map.get(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.EVENT_ATTRIBUTES)));
            }
            hashMap.put("e_attribution_ecid", validAttrCampaignsLegacy);
            // The caller's map is updated in place, with the merged attributes stored under the
            // same key.
            map.put(EMMAKeysController.getInstance().getKey(EMMAKeysController.ServerKey.EVENT_ATTRIBUTES), hashMap);
        }
    }

    // Collects campaigns still inside their attribution window and drops expired ones
    private JsonArray getValidAttrCampaigns() {
        // Building the list under the lock keeps pruning from racing with inserts made by
        // addNewCampaign or updateCampaign.
        JsonArray jsonArray;
        synchronized (syncObject) {
            jsonArray = new JsonArray();
            if (attributionCampaigns != null) {
                try {
                    Iterator<Map.Entry<String, AttributionCampaign>> it = attributionCampaigns.entrySet().iterator();
                    while (it.hasNext()) {
                        AttributionCampaign value = it.next().getValue();
                        if (value != null) {
                            if (currentHasValidWindow(value)) {
                                jsonArray.y(value.toJson());
                            } else {
                                this.dataController.removeAttributionCampaign(value.getHashSource());
                                // Removing through the iterator deletes the entry without ending
                                // the walk over the map.
                                it.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the scan, and the campaigns collected up to that point
                    // are still returned.
                    EMMALog.e("Error getting attribution campaign json");
                }
            }
        }
        return jsonArray;
    }

    /**
     * Legacy twin of getValidAttrCampaigns, with the same pruning but output from toJsonLegacy.
     */
    private JSONArray getValidAttrCampaignsLegacy() {
        JSONArray jSONArray;
        synchronized (syncObject) {
            jSONArray = new JSONArray();
            if (attributionCampaigns != null) {
                try {
                    Iterator<Map.Entry<String, AttributionCampaign>> it = attributionCampaigns.entrySet().iterator();
                    while (it.hasNext()) {
                        AttributionCampaign value = it.next().getValue();
                        if (value != null) {
                            if (currentHasValidWindow(value)) {
                                jSONArray.put(value.toJsonLegacy());
                            } else {
                                this.dataController.removeAttributionCampaign(value.getHashSource());
                                it.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                    EMMALog.e("Error getting attribution campaign json");
                }
            }
        }
        return jSONArray;
    }
}
