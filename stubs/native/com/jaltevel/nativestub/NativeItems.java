// Stand-in for the app's native library (not part of this project): the catalog of items that the app's server would send, read from a data file, with
// filtering, paging, favourites, recent items and the thumbnail and photo downloads.
package com.jaltevel.nativestub;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jaltevel.ff.bridge.StaticInfo;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;
import com.jaltevel.ff.protos.ItemProtos;
import com.jaltevel.ff.util.LocaleUtils;
import com.jaltevel.ff.protos.SyncProtos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeSet;

public final class NativeItems {

    /** The catalog by item id, in the data file's order; read once. */
    private static Map<String, ItemProtos.Item> catalog;

    private NativeItems() {
    }

    /**
     * Empty body: the catalog read from catalog.json stays cached across resets.
     */
    static void reset() {
    }

    /** The catalog item with this id, or null. */
    public static ItemProtos.Item item(String id) {
        return load().get(id);
    }

    public static List<ItemProtos.Item> catalog() {
        return new ArrayList<>(load().values());
    }

    private static synchronized Map<String, ItemProtos.Item> load() {
        if (catalog == null) {
            Map<String, ItemProtos.Item> items = new LinkedHashMap<>();
            // The catalog is read from the class-path resource catalog.json, not from a server.
            try (InputStream in = NativeState.class.getClassLoader().getResourceAsStream("catalog.json");
                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JSONArray array = new JSONArray(scanner.next());
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject o = array.getJSONObject(i);
                    ItemProtos.Item item = ItemProtos.Item.newBuilder()
                            .setId(o.getString("id"))
                            .setName(o.getString("name"))
                            .setDescription(o.getString("description"))
                            .setManufacturer(o.getString("manufacturer"))
                            .setCategory(o.getString("category"))
                            .setStyleSet(o.optString("style_set"))
                            .setImages(o.getString("images"))
                            .setPriceUsd((float) o.getDouble("price_usd"))
                            .setPriceCad((float) o.getDouble("price_cad"))
                            .setRegularPriceUsd((float) o.optDouble("regular_price_usd", 0))
                            .setRegularPriceCad((float) o.optDouble("regular_price_cad", 0))
                            .setAvailability(ItemProtos.Item.Availability.valueOf(o.getString("availability")))
                            .setAssembliness(ItemProtos.Item.Assembliness.valueOf(o.getString("assembliness")))
                            .setWidth((float) o.getDouble("width"))
                            .setDepth((float) o.getDouble("depth"))
                            .setHeight((float) o.getDouble("height"))
                            .setWeight((float) o.getDouble("weight"))
                            .build();
                    items.put(item.getId(), item);
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("catalog.json", e);
            }
            catalog = items;
        }
        return catalog;
    }

    static String[] getItemCategories() {
        List<String> categories = new ArrayList<>();
        categories.add("favorites");
        categories.add("recent");
        for (ItemProtos.Item item : load().values()) {
            if (!categories.contains(item.getCategory())) {
                categories.add(item.getCategory());
            }
        }
        return categories.toArray(new String[0]);
    }

    static byte[] getItemMetadata() {
        float minUsd = Float.MAX_VALUE, maxUsd = 0, minCad = Float.MAX_VALUE, maxCad = 0;
        TreeSet<String> manufacturers = new TreeSet<>();
        for (ItemProtos.Item item : load().values()) {
            minUsd = Math.min(minUsd, item.getPriceUsd());
            maxUsd = Math.max(maxUsd, item.getPriceUsd());
            minCad = Math.min(minCad, item.getPriceCad());
            maxCad = Math.max(maxCad, item.getPriceCad());
            manufacturers.add(item.getManufacturer());
        }
        return ItemProtos.ItemMetadata.newBuilder()
                .setMinPriceUsd((int) Math.floor(minUsd)).setMaxPriceUsd((int) Math.ceil(maxUsd))
                .setMinPriceCad((int) Math.floor(minCad)).setMaxPriceCad((int) Math.ceil(maxCad))
                .addAllManufacturer(manufacturers)
                .build().toByteArray();
    }

    static byte[] getItemDetails(String itemId) {
        ItemProtos.Item item = item(itemId);
        return item == null ? new byte[0] : item.toByteArray();
    }

    static void getItems(byte[] filterSerialized, int offset, int limit, DataCallback dataCallback) {
        ItemProtos.ItemFilter filter;
        try {
            filter = ItemProtos.ItemFilter.parseFrom(filterSerialized);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
        List<ItemProtos.Item> candidates = new ArrayList<>();
        String category = filter.getCategoryFilter().getCategory();
        // The favourites and recent lists offer no filters: only the catalog's lists apply them.
        boolean ownList = category.equals("favorites") || category.equals("recent");
        if (ownList) {
            List<String> ids = category.equals("favorites") ? favouriteIds() : recentIds();
            for (String id : ids) {
                if (item(id) != null) {
                    candidates.add(item(id));
                }
            }
        } else {
            candidates.addAll(load().values());
        }
        final String currency = filter.hasPriceFilter() ? filter.getPriceFilter().getCurrency()
                : NativeState.user == null ? "USD" : NativeState.user.getCurrency();
        List<ItemProtos.Item> matches = new ArrayList<>();
        for (ItemProtos.Item item : candidates) {
            if (filter.hasCategoryFilter() && !ownList && !item.getCategory().equals(category)) {
                continue;
            }
            if (filter.hasSetFilter() && !item.getStyleSet().equals(filter.getSetFilter().getSetName())) {
                continue;
            }
            if (filter.hasManufacturerFilter() && !ownList
                    && !filter.getManufacturerFilter().getManufacturerList().contains(item.getManufacturer())) {
                continue;
            }
            if (filter.hasPriceFilter() && !ownList && (LocaleUtils.getPrice(item, currency) < filter.getPriceFilter().getMinPrice()
                    || LocaleUtils.getPrice(item, currency) > filter.getPriceFilter().getMaxPrice())) {
                continue;
            }
            matches.add(item);
        }
        final ItemProtos.SortFilter.SortType sortType = filter.getSortFilter().getSortType();
        if (sortType != ItemProtos.SortFilter.SortType.NONE && !ownList) {
            Collections.sort(matches, new Comparator<ItemProtos.Item>() {
                @Override
                public int compare(ItemProtos.Item a, ItemProtos.Item b) {
                    int lowToHigh = Float.compare(LocaleUtils.getPrice(a, currency), LocaleUtils.getPrice(b, currency));
                    return sortType == ItemProtos.SortFilter.SortType.PRICE_LOW_TO_HIGH ? lowToHigh : -lowToHigh;
                }
            });
        }
        List<ItemProtos.Item> page = matches.subList(Math.min(offset, matches.size()),
                Math.min(offset + limit, matches.size()));
        dataCallback.run(ItemProtos.ItemList.newBuilder().addAllItem(page).build().toByteArray());
    }

    static void syncItems(String[] itemIds, Callback callback) {
        // No items are fetched: the ids are ignored and the callback runs at once on the caller's
        // thread.
        callback.run();
    }

    /**
     * No image is downloaded: each file is a 64x64 PNG of one flat colour, written under the app
     * dir after its folders are made.
     */
    private static void writeImage(String path, int color) {
        new File(path).getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }

    private static int colorOf(String name) {
        // The hue is the low 16 bits of the name's hash, taken mod 360, so one name always gives
        // one colour; for example, low bits of 400 give a hue of 40.
        return Color.HSVToColor(new float[]{(name.hashCode() & 0xffff) % 360, 0.5f, 0.8f});
    }

    static void downloadItemThumbnail(String itemId) {
        if (item(itemId) == null) {
            return;
        }
        writeImage(getItemThumbnailPath(itemId), colorOf(itemId));
        // The event fires at once, on the calling thread, after the file is written.
        NativeState.fireStringEvent(NativeState.EVENT_ITEM_THUMBNAIL_DOWNLOADED, itemId);
    }

    static void downloadAllPhotosForItem(String itemId) {
        ItemProtos.Item item = item(itemId);
        if (item == null) {
            return;
        }
        String[] names = item.getImages().split(" ");
        for (int i = 0; i < names.length; ++i) {
            writeImage(getItemPhotoPath(itemId, i), colorOf(names[i]));
        }
        NativeState.fireEvent(NativeState.EVENT_ITEM_PHOTOS_DOWNLOADED);
    }

    private static String itemDir(String itemId) {
        return StaticInfo.getAppDir() + "/items/" + itemId;
    }

    static String getItemThumbnailPath(String itemId) {
        return itemDir(itemId) + "/thumbnail.png";
    }

    static String getItemPhotoPath(String itemId, int photoIndex) {
        ItemProtos.Item item = item(itemId);
        String[] names = item == null ? new String[0] : item.getImages().split(" ");
        return itemDir(itemId) + "/" + (photoIndex < names.length ? names[photoIndex] : "photo-" + photoIndex) + ".png";
    }

    private static List<String> favouriteIds() {
        return NativeState.user == null ? new ArrayList<String>()
                : new ArrayList<>(NativeState.user.getFavouriteItemsIds().getIdList());
    }

    private static List<String> recentIds() {
        return new ArrayList<>(NativeState.local.getRecentItemsIds().getIdList());
    }

    /** Puts the item first in the recent items (when an item is previewed). */
    public static void addRecentItem(String itemId) {
        List<String> ids = recentIds();
        ids.remove(itemId);
        ids.add(0, itemId);
        NativeState.local = NativeState.local.toBuilder()
                .setRecentItemsIds(SyncProtos.IdList.newBuilder().addAllId(ids)).build();
    }

    static boolean toggleFavouriteItem(String itemId) {
        List<String> ids = favouriteIds();
        boolean favourite = !ids.remove(itemId);
        if (favourite) {
            ids.add(itemId);
        }
        NativeState.user = NativeState.user.toBuilder()
                .setFavouriteItemsIds(SyncProtos.IdList.newBuilder().addAllId(ids)).build();
        return favourite;
    }

    static boolean isFavouriteItem(String itemId) {
        return favouriteIds().contains(itemId);
    }
}
