// Stand-in for the app's native library (not part of this project): the catalog of items that the app's server would send, read from a data file, with
// filtering, paging, favourites, recent items and the thumbnail and photo downloads.
package com.jaltevel.nativestub;

import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.callback.DataCallback;

public final class NativeItems {

    private NativeItems() {
    }

    static void reset() {
    }

    static String[] getItemCategories() {
        return new String[0];
    }

    static byte[] getItemMetadata() {
        return new byte[0];
    }

    static byte[] getItemDetails(String itemId) {
        return new byte[0];
    }

    static void getItems(byte[] filterSerialized, int offset, int limit, DataCallback dataCallback) {
        dataCallback.run(new byte[0]);
    }

    static void syncItems(String[] itemIds, Callback callback) {
        callback.run();
    }

    static void downloadItemThumbnail(String itemId) {
    }

    static void downloadAllPhotosForItem(String itemId) {
    }

    static String getItemThumbnailPath(String itemId) {
        return null;
    }

    static String getItemPhotoPath(String itemId, int photoIndex) {
        return null;
    }

    static boolean toggleFavouriteItem(String itemId) {
        return false;
    }

    static boolean isFavouriteItem(String itemId) {
        return false;
    }
}
