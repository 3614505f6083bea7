/*
 * Turns the buy-list JSON into price beans for the buy screen, and fills the placeholders in
 * agreement HTML. setBuyListMap and setUpgradeMap parse raw JSON into untyped maps.
 * buildPriceLists reads the buy-list map, makes one PriceListBean per visible entry, and splits
 * the beans into a group list (Group 2) and a hot list (all other Group values). While it builds,
 * it records the highest price among purchased Group-0 entries and whether any exist.
 * sortHotPriceList then uses these to pick each hot bean's button type and price text, and
 * sortByOrderId prices the group list from the upgrade map.
 */
package com.norvetec.baodian.mvp.model;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.UpgradePay;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuyListModel extends BaseModel {
    /**
     * Highest Price among purchased (isVip 1) Group-0 entries, raised inside buildPriceLists and
     * passed to sortHotPriceList as the threshold. Nothing in this class resets it, so a second
     * build starts from the value the first one left.
     */
    double maxGroupPrice = 0;
    /**
     * Set true by buildPriceLists when it finds a purchased Group-0 entry, and never set back to
     * false here. It decides which of the two pricing paths sortHotPriceList takes.
     */
    boolean hasGroupBuy;
    /**
     * Untyped Gson maps, so every JSON number in them is a Double. This is why the readers cast to
     * Double before calling intValue.
     */
    Map<String, Object> buyListMap, upGradeMap;

    public BuyListModel(UserBuyActivity activity) {
        super(activity);
    }

    /**
     * Fetches the agreement for this app id and type, then unwraps the reply to its data part. A
     * reply whose data is null turns into an error in the stream, because RxJava 2's
     * Observable.just rejects null.
     */
    public Observable<AgreementInfoBean.DataBean> getAgreementInfo(int type) {
        return commonHttp.getNoWriteAgreementInfo(getAppId(), type).flatMap(
                BuyListModel::toAgreementData);
    }

    private static ObservableSource<AgreementInfoBean.DataBean> toAgreementData(AgreementInfoBean response) throws Exception {
        return Observable.just(response.getData());
    }

    /**
     * Builds the agreement page from a template by literal replacement of every occurrence of each
     * placeholder token: the cached USER_ID, the app's short name and the given order. The first
     * embedded image src found by matchFirstGroup is pointed at a bundled asset.
     */
    public String fillAgreementHtml(String data, String order) {
        String id = cacheUtils.getString("USER_ID");
        String kemu = getAppCName2();
        // Keeps only the text before the first full-width bracket, so "Name［x］" becomes "Name". A
        // name without that bracket is used whole.
        if (kemu.indexOf("［") != -1) {
            kemu = kemu.substring(0, kemu.indexOf("［"));
        }

        String ss = " src=\\\"(.*?)\" >";
        String path = matchFirstGroup(data, ss);
        String html;
        // The path replacement is skipped when nothing matched, because String.replace with an
        // empty target would insert the asset URL between every character of the page.
        if (StringUtils.isEmpty(path)) {
            html = data.replace("12345678900", id).replace("kemu", kemu).replace("987654321", order);
        } else {
            html = data.replace("12345678900", id).replace("kemu", kemu).replace("987654321", order).replace(path, "file:///android_asset/webview_zhang.png");
        }
        return html;
    }


    /**
     * Returns at most two lists: the hot list first, if it has any beans, then the group list, if
     * it has any. When the hot list is empty, the group list sits at index 0. Nothing is returned
     * (an empty outer list) when the map is unset, is empty, or its status is not 200. Call
     * setBuyListMap first, and setUpgradeMap too if the group list should use upgrade prices.
     */
    public List<List<PriceListBean>> buildPriceLists() {

        List<List<PriceListBean>> priceLists = new ArrayList<>();

        List<PriceListBean> priceListBeansHot = new ArrayList<>();

        List<PriceListBean> priceListBeansGroup = new ArrayList<>();

        if (buyListMap != null && buyListMap.size() > 0) {

            // The status and every numeric field read below must be present: a missing key gives
            // null, and unboxing it throws NullPointerException.
            int status = ((Double) buyListMap.get("status")).intValue();

            if (status == 200) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) buyListMap.get("data");
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Map map2 = list.get(i);
                        int BuyListHide = ((Double) map2.get("BuyListHide")).intValue();
                        //購買列表是否隱藏 1:隱藏  0:顯示
                        if (BuyListHide != 1) {

                            PriceListBean bean = new PriceListBean();

                            int Group = ((Double) map2.get("Group")).intValue();
                            int AppID = ((Double) map2.get("AppID")).intValue();
                            int AppClassId = ((Double) map2.get("AppClassId")).intValue();
                            int AppVer = ((Double) map2.get("AppVer")).intValue();

                            int CanGroupBuy = ((Double) map2.get("CanGroupBuy")).intValue();
                            int DiscountPrice = ((Double) map2.get("DiscountPrice")).intValue();

                            int Enable = ((Double) map2.get("Enable")).intValue();
                            int FakePrice = ((Double) map2.get("FakePrice")).intValue();
                            int FullPrice = ((Double) map2.get("FullPrice")).intValue();
                            int GroupBuyPrice = ((Double) map2.get("GroupBuyPrice")).intValue();
                            int isVip = ((Double) map2.get("isVip")).intValue();
                            int OrderID = ((Double) map2.get("OrderID")).intValue();
                            int SubCount = ((Double) map2.get("SubCount")).intValue();

                            String Price = (String) map2.get("Price");
                            String AppCName = (String) map2.get("AppCName");
                            String AppEName = (String) map2.get("AppEName");
                            String AppName = (String) map2.get("AppName");
                            String BuyPage = (String) map2.get("BuyPage");
                            String Content = (String) map2.get("Content");
                            String EndTime = (String) map2.get("EndTime");
                            String ExtJson = (String) map2.get("ExtJson");
                            String VerJson = (String) map2.get("VerJson");
                            String VerName = (String) map2.get("VerName");
                            List<Map<String, Object>> Upgrade = (List<Map<String, Object>>) map2.get("Upgrade");

                            bean.setAppCName(AppCName);
                            bean.setAppEName(AppEName);
                            bean.setAppName(AppName);
                            bean.setAppID(AppID);
                            bean.setAppClassId(AppClassId);
                            bean.setAppVer(AppVer);
                            bean.setBuyPage(BuyPage);
                            bean.setGroup(Group);
                            bean.setCanGroupBuy(CanGroupBuy);
                            bean.setContent(Content);
                            bean.setDiscountPrice(DiscountPrice);

                            bean.setEnable(Enable);
                            // EndTime is stored already passed through DateUtils.formatDate, so
                            // later reads of getEndTime get the formatted form.
                            bean.setEndTime(DateUtils.formatDate(EndTime));
                            bean.setExtJson(ExtJson);
                            String xieyi = "";
                            // ShowXY is set only when ExtJson has content. With a xieyiname key
                            // the name is wrapped in 《》 and shown; without it ShowXY is false. An
                            // empty or null ExtJson leaves ShowXY at the bean's default.
                            if (ExtJson != null && ExtJson.length() > 0) {
                                Map<String, String> ExtJsonmap = gson.fromJson(ExtJson, Map.class);

                                if (ExtJsonmap.containsKey("xieyiname")) {

                                    xieyi = ExtJsonmap.get("xieyiname");
                                    bean.setShowXY(true);

                                    xieyi = "《" + xieyi + "》";
                                    bean.setXieYiName(xieyi);
                                } else {
                                    bean.setShowXY(false);
                                }
                            }
                            bean.setFakePrice(FakePrice);
                            bean.setFullPrice(FullPrice);
                            bean.setGroupBuyPrice(GroupBuyPrice);
                            bean.setIsVip(isVip);
                            bean.setOrderID(OrderID);
                            bean.setPrice(Price);
                            bean.setSubCount(SubCount);
                            bean.setUpgrade(Upgrade);
                            bean.setVerJson(VerJson);

                            // Purchased beans get button type 1, their paid Price and end date.
                            // Their Price must parse as a number, and Group-0 ones feed
                            // maxGroupPrice: purchased prices 99 and 199 leave it at 199.
                            // Unpurchased beans with a nonzero Group get button type 4, and get a
                            // discount price unless Group is 2. Unpurchased Group-0 beans are left
                            // for sortHotPriceList to price.
                            if (isVip == 1) {
                                Double price = Double.valueOf(Price);
                                if (Group == 0) {
                                    if (price > maxGroupPrice) {
                                        maxGroupPrice = price;
                                    }
                                    hasGroupBuy = true;
                                }
                                //已购买
                                bean.setTypeBuyBotton(1);
                                bean.setGouMaiJia("￥" + Price);
                                bean.setTimeS(DateUtils.formatDate(EndTime));
                            } else if (Group != 0) {
                                //未购买
                                bean.setTypeBuyBotton(4);
                                if (Group != 2) {
                                    bean.setGouMaiJia("￥" + DiscountPrice);
                                    bean.setTimeS(DateUtils.formatDate(bean.getEndTime()));
                                    bean.setBanCiF(AppVer);
                                    //加值业务
                                }
                            }
                            List<String> BiaoQian = new ArrayList<>();
                            // Reads the vnLabel array from VerJson into the bean's label list. A
                            // VerJson with content but no vnLabel key leaves ShowST unset.
                            if (VerJson != null && VerJson.length() > 0) {
                                Map<String, Object> VerJsonmap = gson.fromJson(VerJson, Map.class);

                                if (VerJsonmap.containsKey("vnLabel")) {
                                    Object vnLabelObj = VerJsonmap.get("vnLabel");
                                    String vnLabelStr = gson.toJson(vnLabelObj);

                                    // The label value comes back from the untyped map as a generic
                                    // object, so it is written back to JSON and re-read with a
                                    // TypeToken to get a List of String.
                                    List<String> vnLabelList = (List<String>) gson.fromJson(vnLabelStr, new TypeToken<ArrayList<String>>() {
                                    }.getType());
                                    // remove(Object) drops only the first 试听 entry; the flag shows
                                    // it instead, and every other label stays in the list.
                                    if (vnLabelList.contains("试听")) {
                                        vnLabelList.remove("试听");
                                        bean.setShowST(true);
                                    } else {
                                        bean.setShowST(false);
                                    }
                                    BiaoQian.addAll(vnLabelList);
                                }

                            } else {
                                bean.setShowST(false);
                            }
                            bean.setBiaoQianList(BiaoQian);

                            bean.setVerName(VerName);
                            bean.setYuanJia("原价：￥" + FakePrice);

                            // Only Group 2 goes to the group list; 0, 1 and any other value go to
                            // the hot list.
                            if (Group == 2) {

                                priceListBeansGroup.add(bean);
                            } else {

                                priceListBeansHot.add(bean);
                            }
                        }
                    }

                    //sort hot list
                    if (priceListBeansHot.size() > 0) {
                        priceLists.add(sortHotPriceList(priceListBeansHot, maxGroupPrice));
                    }

                    //sort group list
                    if (priceListBeansGroup.size() > 0) {
                        priceLists.add(sortByOrderId(priceListBeansGroup));
                    }
                }

            }

        }
        return priceLists;
    }

    /**
     * Parses the buy-list reply that buildPriceLists reads; call this before building.
     */
    public void setBuyListMap(String data) {
        buyListMap = gson.fromJson(data, Map.class);
    }

    /**
     * Returns capture group 1 of the first match of myReg, or "" when nothing matches. The pattern
     * must define at least one group, or group(1) throws. The regex is compiled again on each
     * call.
     */
    public String matchFirstGroup(String pageSource, String myReg) {
        Pattern pattern = Pattern.compile(myReg);
        Matcher matcher = pattern.matcher(pageSource);

        //開始匹配正則
        if (matcher.find()) {
            return matcher.group(1);//取出第 1 個分組的內容
        }

        return "";
    }

    /**
     * Parses the upgrade reply that sortByOrderId reads for unpurchased group beans. Until it is
     * set, those beans fall back to their discount price.
     */
    public void setUpgradeMap(String mData) {
        upGradeMap = gson.fromJson(mData, Map.class);
    }

    /**
     * Returns a copy of the hot list, ordered by ascending OrderID, with price text and button
     * type set on each bean. Every bean's Price must parse as a double, or parseDouble throws.
     */
    private List<PriceListBean> sortHotPriceList(List<PriceListBean> Pricelists, double allGroupPrice) {
        List<PriceListBean> newPricelists = new ArrayList<>();
        if (Pricelists != null && Pricelists.size() > 0) {
            newPricelists.addAll(Pricelists);

            Collections.sort(newPricelists, new Comparator<PriceListBean>() {
                @Override
                public int compare(PriceListBean o1, PriceListBean o2) {
                    return o1.getOrderID() - o2.getOrderID();
                }
            });

            for (int i = 0; i < newPricelists.size(); i++) {

                Double price = Double.parseDouble(newPricelists.get(i).getPrice());
                // With a purchased Group-0 course, unpurchased Group-0 beans are compared with
                // allGroupPrice, and beans with another Group keep what buildPriceLists set.
                // Without one, every hot bean is set to button type 4 with its discount price,
                // including purchased ones.
                if (hasGroupBuy) {  // 含有团购课程

                    List<Map<String, Object>> upgradeList = newPricelists.get(i).getUpgrade();
                    if (upgradeList != null && upgradeList.size() > 0) {      // 升级加价
                        List<UpgradePay> priceListBeansUpGradeShengJi = new ArrayList<>();
                        if (newPricelists.get(i).getGroup() == 0) {      // 团购
                            // With allGroupPrice 199, an unpurchased bean priced 299 gets type 3,
                            // and one priced 99 or 199 gets type 2. The non-upgrade branch below
                            // uses 4 and 2 instead.
                            if (allGroupPrice < price) {
                                if (newPricelists.get(i).getIsVip() == 0) {  // 未购买
                                    newPricelists.get(i).setTypeBuyBotton(3);
                                }
                            } else {
                                if (newPricelists.get(i).getIsVip() == 0) {  // 未购买
                                    newPricelists.get(i).setTypeBuyBotton(2);
                                }
                            }
                            for (int p = 0; p < upgradeList.size(); p++) {
                                Map map2 = upgradeList.get(p);
                                UpgradePay bean = new UpgradePay();
                                if (map2.containsKey("EndTime")) {
                                    bean.setEndTime((String) map2.get("EndTime"));
                                }
                                // Each upgrade entry needs numeric price and vn keys. EndTime is
                                // optional and stays unset when absent.
                                int priceShengJi = ((Double) map2.get("price")).intValue();
                                int vn = ((Double) map2.get("vn")).intValue();
                                bean.setPrice(priceShengJi);
                                bean.setVn(vn);
                                priceListBeansUpGradeShengJi.add(bean);
                            }

                            if (priceListBeansUpGradeShengJi.size() > 0) {
                                // highest vn first
                                Collections.sort(priceListBeansUpGradeShengJi, new Comparator<UpgradePay>() {
                                    @Override
                                    public int compare(UpgradePay o1, UpgradePay o2) {
                                        return o2.getVn() - o1.getVn();
                                    }
                                });
                                // After sorting by vn, the entry with the highest vn supplies the
                                // price text, the end date and BanCiF. This runs for purchased
                                // Group-0 beans as well, so it replaces the paid price set in
                                // buildPriceLists.
                                newPricelists.get(i).setGouMaiJia("￥" + priceListBeansUpGradeShengJi.get(0).getPrice());
                                newPricelists.get(i).setTimeS(DateUtils.formatDate(priceListBeansUpGradeShengJi.get(0).getEndTime()));

                                newPricelists.get(i).setBanCiF(priceListBeansUpGradeShengJi.get(0).getVn());
                                //加值业务
                            }


                        }
                    } else {
                        // No upgrade entries: only unpurchased Group-0 beans change, taking their
                        // discount price and AppVer. Purchased beans keep type 1.
                        if (newPricelists.get(i).getGroup() == 0) { // 团购
                            if (allGroupPrice < price) {
                                if (newPricelists.get(i).getIsVip() == 0) {  // 未购买
                                    newPricelists.get(i).setTypeBuyBotton(4);
                                    //未购买
                                    newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());
                                    newPricelists.get(i).setTimeS(DateUtils.formatDate(newPricelists.get(i).getEndTime()));

                                    newPricelists.get(i).setBanCiF(newPricelists.get(i).getAppVer());
                                    //加值业务

                                }
                            } else {
                                if (newPricelists.get(i).getIsVip() == 0) {  // 未购买
                                    newPricelists.get(i).setTypeBuyBotton(2);
                                    //未购买
                                    newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());

                                    newPricelists.get(i).setTimeS(DateUtils.formatDate(newPricelists.get(i).getEndTime()));
                                    newPricelists.get(i).setBanCiF((newPricelists.get(i).getAppVer()));
                                    //加值业务

                                }
                            }
                        }

                    }
                } else {
                    // No purchased Group-0 course exists, so the threshold is not used.
                    newPricelists.get(i).setTypeBuyBotton(4);
                    //未购买
                    newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());
                    newPricelists.get(i).setTimeS(DateUtils.formatDate(newPricelists.get(i).getEndTime()));

                    newPricelists.get(i).setBanCiF(newPricelists.get(i).getAppVer());
                    //加值业务
                }
                Log.e("热点班次排序：", +i + "-----i--" + newPricelists.get(i).toString());
            }

        }

        return newPricelists;
    }

    /**
     * Returns a copy of the group list ordered by ascending OrderID. Purchased beans keep the
     * price text set in buildPriceLists. Unpurchased beans get their discount price and AppVer,
     * except one VerName, which takes the upgrade price.
     */
    private List<PriceListBean> sortByOrderId(List<PriceListBean> list) {
        List<PriceListBean> newPricelists = new ArrayList<>();
        if (list != null && list.size() > 0) {
            newPricelists.addAll(list);

            Collections.sort(newPricelists, new Comparator<PriceListBean>() {
                @Override
                public int compare(PriceListBean o1, PriceListBean o2) {
                    return o1.getOrderID() - o2.getOrderID();
                }
            });

            for (int i = 0; i < newPricelists.size(); i++) {

                String VerName = newPricelists.get(i).getVerName();
                // VerName must be non-null for unpurchased group beans, because equals is called
                // on it.
                if (newPricelists.get(i).getIsVip() == 0) {
                    if (VerName.equals("论文视频指导班")) {
                        // 未购买  升级加价逻辑

                        if (upGradeMap != null && upGradeMap.size() > 0) {

                            // The upgrade price is used only when the map is set and non-empty,
                            // its status is 200 and data has entries. Each other case falls back
                            // to the discount price.
                            List<Map<String, Object>> dataas = (List<Map<String, Object>>) upGradeMap.get("data");
                            int status = ((Double) upGradeMap.get("status")).intValue();
                            if (status == 200) {
                                if (dataas != null && dataas.size() > 0) {

                                    // Only the first data entry counts. Its price is read as a
                                    // String here, unlike the numeric price in a bean's Upgrade
                                    // list.
                                    Map<String, Object> BeanDie_0 = dataas.get(0);

                                    int appID = ((Double) BeanDie_0.get("appID")).intValue();
                                    int vn = ((Double) BeanDie_0.get("vn")).intValue();

                                    String price = (String) BeanDie_0.get("price");

                                    newPricelists.get(i).setGouMaiJia("￥" + price);

                                    newPricelists.get(i).setBanCiF(vn);
                                    //加值业务

                                } else {
                                    //未购买
                                    newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());

                                    newPricelists.get(i).setBanCiF(newPricelists.get(i).getAppVer());
                                    //加值业务
                                }
                            } else {
                                //未购买
                                newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());

                                newPricelists.get(i).setBanCiF(newPricelists.get(i).getAppVer());
                                //加值业务
                            }
                        } else {
                            //未购买
                            newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());

                            newPricelists.get(i).setBanCiF(newPricelists.get(i).getAppVer());
                            //加值业务
                        }

                    } else {
                        //未购买
                        newPricelists.get(i).setGouMaiJia("￥" + newPricelists.get(i).getDiscountPrice());

                        newPricelists.get(i).setBanCiF(newPricelists.get(i).getAppVer());
                        //加值业务
                    }

                }
                Log.e("增值业务班次排序：", +i + "-----i--" + newPricelists.get(i).toString());
            }
        }
        return newPricelists;
    }
}
