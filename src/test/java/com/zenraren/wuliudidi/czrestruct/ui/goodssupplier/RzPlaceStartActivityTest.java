/*
 * Tests the start-place picker. For a place, from a search result or a history chip, it finishes
 * with result code 2 and the name under "address". For a sub-company it finishes with code 3 and
 * the company as JSON under "company". The type extra passed by open sets how the screen is used.
 * With type 0 history shows only entries prefixed "0:", and with type 1 the sub-company list is
 * reached through the header's second menu.
 */
package com.zenraren.wuliudidi.czrestruct.ui.goodssupplier;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.model.SubCompany;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RzPlaceStartActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private String userId;

    @Before
    public void logIn() throws Exception {
        // The user id is kept so a test can seed that user's address history before opening the
        // screen.
        userId = server.logIn("13800001111", "abc123").userId;
    }

    private RzPlaceStartActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(RzPlaceStartActivity.class, intent).setup().get();
    }

    @Test
    public void searchingAPlaceByNameReturnsItsName() throws Exception {
        RzPlaceStartActivity activity = open(0);
        // Typing into the search field fills flowLayoutSearch asynchronously. For 义乌 it yields
        // exactly one row, 义乌市.
        activity.mPageBinding.layToSearch.performClick();
        activity.mPageBinding.etSerachInput.setText("义乌");
        ServerRule.waitFor(() -> activity.mPageBinding.flowLayoutSearch.getChildCount() > 0);

        assertEquals(1, activity.mPageBinding.flowLayoutSearch.getChildCount());
        View row = activity.mPageBinding.flowLayoutSearch.getChildAt(0);
        assertEquals("义乌市", ((TextView) row.findViewById(R.id.tv_search_flow_item)).getText().toString());
        row.findViewById(R.id.lay_search_flow_item).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // Result code 2 and the "address" extra are what RzNewGoodsFragmentTest feeds back to the
        // goods tab for a place.
        assertEquals(2, shadow.getResultCode());
        assertEquals("义乌市", shadow.getResultIntent().getStringExtra("address"));
    }

    @Test
    public void historyShowsThePlacesFilteredBeforeAndATapReturnsOne() throws Exception {
        // Entries are stored as "type:name". Opened with type 0, the screen shows 杭州市 and 金华市 and
        // hides the entry prefixed 1.
        server.state().orders.addressHistory.put(userId, new ArrayList<>(Arrays.asList("1:南京市", "0:杭州市", "0:金华市")));
        RzPlaceStartActivity activity = open(0);
        ServerRule.waitFor(() -> findText(activity.mPageBinding.flowLayoutHistory, "金华市") != null);

        assertTrue(findText(activity.mPageBinding.flowLayoutHistory, "南京市") == null);
        // findText returns the text view, and its parent is the chip that takes the click.
        View chip = (View) findText(activity.mPageBinding.flowLayoutHistory, "杭州市").getParent();
        chip.performClick();

        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("杭州市", shadowOf(activity).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void pickingASubCompanyReturnsIt() throws Exception {
        RzPlaceStartActivity activity = open(1);
        activity.mParentPageBinding.commonHeaderContainer.getLay_menu_two().performClick();
        String firstCompany = server.state().trucks.subCompanies.getJSONObject(0).getString("companyName");
        // The company list opens as the activity's first fragment. The wait checks that its view
        // exists and holds the first company's name.
        ServerRule.waitFor(() -> {
            View decor = activity.getSupportFragmentManager().getFragments().isEmpty() ? null
                    : activity.getSupportFragmentManager().getFragments().get(0).getView();
            return decor != null && findText(decor, firstCompany) != null;
        });
        View dialogView = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View row = findText(dialogView, firstCompany);
        // Climbs from the text view to the RecyclerView's direct child, the item row that takes
        // the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        assertEquals(3, shadowOf(activity).getResultCode());
        // The company comes back as JSON text and is parsed into SubCompany to compare its name.
        SubCompany company = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("company"), SubCompany.class);
        assertEquals(firstCompany, company.getCompanyName());
    }
}
