// Stand-in for AMap search SDK's com.amap.api.services.poisearch.PoiSearch (not served; AMap's servers
// can't be reached): finds the places of core.Places whose name holds the keyword, those in the query's
// city or district first (the city only ranks, as without setCityLimit), and answers on the main thread
// as the SDK does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyWord;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The type argument is ignored in this stub; the SDK uses it to limit results to the given
         * POI categories.
         */
        public Query(String keyWord, String type, String city) {
            this.keyWord = keyWord == null ? "" : keyWord.trim();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Matching runs at once on the calling thread and only the answer is posted; the SDK queries
     * its servers in the background.
     */
    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        for (PoiItem item : Places.all()) {
            if (query.keyWord.isEmpty() || !item.getTitle().contains(query.keyWord)) {
                continue;
            }
            boolean inArea = !query.city.isEmpty() && (item.getCityName().contains(query.city)
                    || item.getAdName().contains(query.city) || query.city.contains(item.getCityName()));
            (inArea ? found : elsewhere).add(item);
        }
        found.addAll(elsewhere);
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        final PoiResult result = new PoiResult(query, found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
