/*
 * Drives the buy screen opened from the personal tab, and reads each price row by walking up the
 * view tree from a class name. openBuyScreen signs in, taps main_rb_four and buy_ly, and waits
 * until a buy_bc_tv view appears. inRow climbs from a view to the nearest ancestor holding a given
 * id. row climbs further, to the ancestor holding both buy_content and the exact buy_bc_tv view
 * found by name, and joins the name with the gmj_tv price and the buy_tv label. The first test
 * follows a purchase through the agreement, the price panel, the pay dialog and the service
 * options; the second checks the grouped list of a paid class.
 */
package com.norvetec.baodian.sprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.norvetec.baodian.AppRunner;
import com.norvetec.baodian.UserSteps;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the buy screen, against the stand-in server's price lists. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /** The user opens the buy screen from the personal tab. */
    private static AppRunner openBuyScreen(String phone, String appEName, boolean paid) {
        AppRunner app = new AppRunner();
        UserSteps.home(app, phone, appEName, paid);
        app.click("main_rb_four");
        app.click("buy_ly");
        assertTrue(app.screen(), app.waitForActivity(UserBuyActivity.class));
        // "[buy_bc_tv]" with nothing after it matches any buy_bc_tv view, so this waits until at
        // least one price row has rendered.
        assertTrue(app.screen(), app.waitForText("[buy_bc_tv]"));
        return app;
    }

    /** A view of the price row that shows the class name. */
    private static View inRow(AppRunner app, String verName, int id) {
        // The search starts at the name view but checks only its ancestors, and returns the id's
        // view from the first ancestor that contains it.
        for (View v = app.find(verName); ; ) {
            ViewParent parent = v.getParent();
            v = (View) parent;
            if (v.findViewById(id) != null) {
                return v.findViewById(id);
            }
        }
    }

    private static String row(AppRunner app, String verName) {
        View name = app.find(verName);
        View row = inRow(app, verName, R.id.buy_tv);
        // The identity check is needed because findViewById returns the first match in a subtree:
        // an ancestor spanning several rows would yield another row's name view, and climbing
        // stops only at this row's own container.
        while (row.findViewById(R.id.buy_content) == null || row.findViewById(R.id.buy_bc_tv) != name) {
            row = (View) row.getParent();
        }
        // For example, this gives "基础班 ￥198 购买": the name, then the gmj_tv price, then the buy_tv
        // label.
        return verName + " " + ((android.widget.TextView) row.findViewById(R.id.gmj_tv)).getText() + " "
                + ((android.widget.TextView) row.findViewById(R.id.buy_tv)).getText();
    }

    @Test
    public void buyScreenListsPricesOpensAgreementAndPricePanelAndPayAsksTheServiceLine() {
        AppRunner app = openBuyScreen("13800026001", "ZY_HLS", false);
        assertTrue(app.screen(), app.screen().contains("[buy_kemu_tv] 护理学(师)"));
        assertEquals("基础班 ￥198 购买", row(app, "基础班"));
        assertEquals("VIP协议班 ￥698 购买", row(app, "VIP协议班"));
        assertEquals("考点精讲视频 ￥199 购买", row(app, "考点精讲视频"));

        // The wait covers two things, the xie_yi_buy WebView appearing and its HTML having been
        // loaded through loadDataWithBaseURL.
        app.tap(inRow(app, "VIP协议班", R.id.buy_tv));
        assertTrue(app.screen(), app.waitFor(() -> app.findOrNull("xie_yi_buy") != null
                && shadowOf((WebView) app.find("xie_yi_buy")).getLastLoadDataWithBaseURL() != null));
        String html = shadowOf((WebView) app.find("xie_yi_buy")).getLastLoadDataWithBaseURL().data;
        // The agreement must name the class, include the user's phone number, and refer to the
        // stamp image in the app's assets.
        assertTrue(html, html.contains("护理学(师)专属保障协议") && html.contains("13800026001")
                && html.contains("file:///android_asset/webview_zhang.png"));

        // check_xieyi_ly ticks the agreement and user_xy_commit confirms it; the price panel then
        // shows the chosen class and its price.
        app.click("check_xieyi_ly");
        app.click("user_xy_commit");
        assertTrue(app.screen(), app.screen().contains("[banci_tv] VIP协议班") && app.screen().contains("[jine_tv] ￥698"));

        app.click("pay_button");
        // Pay does not start a payment; it shows a notice that offers the service options.
        assertTrue(app.screen(), app.waitForText("系统正在升级中，如需购买，请联系客服。"));
        app.click("电话咨询");
        // The newest intent sent outside the app must be a dial intent, which only fills in the
        // service number.
        Intent dial = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        app.click("zaixian_ly");
        // zaixian_ly opens the in-app service session, whose title is read back from Unicorn.
        assertEquals("示例应用客服", Unicorn.getLastTitle());

        app.click("shit_ly");
        // shit_ly opens a screen whose intent carries the VideoFunction extra "SpeakPointFree".
        assertEquals("SpeakPointFree", app.top().getIntent().getStringExtra("VideoFunction"));
    }

    /**
     * A paid class: the classes group lists it as bought and the dearer class as an upgrade at the
     * difference; the services group follows, the paper video at the member price (getLunWenPrice).
     */
    @Test
    public void paidClassShowsBoughtAndUpgradeRowsAndTheServicesGroup() {
        AppRunner app = openBuyScreen("13800026002", "ZC_HLXHS_YTMJ", true);
        assertTrue(app.screen(), app.waitForText("论文视频指导班"));
        ExpandableListAdapter groups = ((ExpandableListView) app.find("bug_list")).getExpandableListAdapter();
        // Group 0 lists the classes and group 1 lists the services.
        assertEquals(2, groups.getGroupCount());
        assertEquals("基础班 尊享协议班", names(groups, 0));
        assertEquals("论文视频指导班", names(groups, 1));
        assertEquals("基础班 ￥298 已购买", row(app, "基础班"));
        // The dearer class shows 去升级 in place of 购买, with ￥982 as its price.
        assertEquals("尊享协议班 ￥982 去升级", row(app, "尊享协议班"));
        assertEquals("论文视频指导班 ￥680 购买", row(app, "论文视频指导班"));

        app.tap(inRow(app, "基础班", R.id.buy_tv));
        // Tapping the bought class's button shows this notice instead of opening the agreement.
        assertTrue(app.screen(), app.waitForText("您已购买过基础班,无需重复购买！"));
    }

    private static String names(ExpandableListAdapter groups, int group) {
        StringBuilder out = new StringBuilder();
        // The names are joined with single spaces, giving "基础班 尊享协议班" for group 0; a group with no
        // children gives "".
        for (int i = 0; i < groups.getChildrenCount(group); i++) {
            out.append(i == 0 ? "" : " ").append(((PriceListBean) groups.getChild(group, i)).getVerName());
        }
        return out.toString();
    }
}
