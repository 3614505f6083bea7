/*
 * Supplies fixed, comma-separated lists of class names and code values through one shared instance
 * that is created lazily. getInstance builds that instance on its first call and returns the same
 * object afterwards, so every caller reaches the same StringBuilder. Each getter empties that
 * builder, appends one hard-coded literal and returns the builder itself, not a copy. A getter's
 * result therefore stays valid only until the next getter runs; a caller that needs two lists at
 * once must turn the first into a String before asking for the second. No getter takes input, so a
 * given getter writes the same text on every call.
 */
package com.norvetec.baodian.config;

//各功能对应的code值汇总，每个方法返回以逗号分隔的code值，复用同一个StringBuilder
public class CourseCodeCatalog {
    /**
     * Holds the one shared object. It stays null until the first getInstance call assigns it, and
     * nothing in the class clears it again. Every later getInstance call therefore returns this
     * same object and, through it, the same buffer. Since the getters are instance methods, every
     * use of the catalog goes through getInstance first, for example
     * getInstance().getSjCodes().toString().
     */
    private static CourseCodeCatalog instance;
    /**
     * The only storage the getters write to, and with a single instance it is shared by every
     * caller. A getter clears it, fills it with its own list and returns it, so a reference taken
     * earlier now shows the newer text. Example: s = getClassNamesSecondary() leaves s holding two
     * names; after getSjCodes() the same s holds the 21 SJ_, ZYSJ_ and WSXTZP_ entries. Text a
     * caller appends to a returned builder also stays until the next getter clears it. Clearing
     * with delete keeps the builder's grown capacity, so after getYysCodes it stays large enough
     * for that list.
     */
    private StringBuilder buffer;

    /**
     * Private, so code outside the class cannot create a second object. getInstance is then the
     * only route to an instance, and that single route is what makes every caller share one
     * buffer. Any second instance would carry its own builder, so results taken from it would no
     * longer be overwritten by getters called on the shared one.
     */
    private CourseCodeCatalog() {
        // Starts empty. The first getter's call to delete(0, buffer.length()) then becomes
        // delete(0, 0), which removes nothing and throws nothing, so no getter needs a special
        // case for the first use of the catalog.
        buffer = new StringBuilder();
    }

    /**
     * Returns the shared catalog, creating it on the first call. Later calls only do the null
     * check and return the stored reference. No method in the class sets the field back to null,
     * so once created the same object, and with it the same buffer, stays in use. Callers should
     * treat the returned object as shared: anything they read from its getters can be replaced by
     * another caller's getter call on it.
     */
    public static CourseCodeCatalog getInstance() {
        // This null check makes creation lazy. Nothing is allocated until a caller first asks for
        // the catalog. Once the field holds an object, this branch is skipped and no second object
        // is built along this path.
        if (instance == null) {
            // Builds the object through the private constructor, which also creates the empty
            // builder. The field keeps the object, so the next call finds it set and returns it
            // without creating another.
            instance = new CourseCodeCatalog();
        }
        // Returns the stored object, so after the first call getInstance() == getInstance() holds.
        // Results from different callers are thus views of one builder, not independent copies.
        return instance;
    }

    /**
     * 获取班级名字组合
     */
    public StringBuilder getClassNamesPrimary() {
        // Clears the shared builder before writing. Without this step the text would pile up
        // across calls. Two calls to this method would yield the seven names followed at once by
        // the seven again. No comma would sit between the last name of the first copy and the
        // first name of the second, so splitting on commas would give thirteen entries, one of
        // them the two names fused into one. delete(0, length) empties the content just as
        // setLength(0) would.
        buffer.delete(0, buffer.length());
        // Writes seven class names joined by ASCII commas, with no trailing comma, so splitting on
        // "," gives exactly seven entries. Both names that getClassNamesSecondary returns are
        // among these seven. To add a name, place it in the literal with exactly one comma between
        // it and its neighbour. A leading or trailing comma would produce an empty entry when the
        // text is split.
        buffer.append("尊享协议班,精英定制班,密训私教班,密训协议班,VIP协议班,专属私教协议班,专属私教强化班");
        // Returns the shared builder itself. A caller that keeps this reference and later calls
        // any other getter will see its contents replaced. Calling toString() here captures the
        // seven names as an independent String that later getter calls cannot change.
        return buffer;
    }

    /**
     * 获取专属私教班名字组合
     */
    public StringBuilder getClassNamesSecondary() {
        // The same clearing step every getter uses. It also throws away whatever the previous
        // getter, or a caller's own appends, left in the builder, so the result holds only the two
        // names written next and nothing from earlier.
        buffer.delete(0, buffer.length());
        // Writes two names, and both also appear in the list from getClassNamesPrimary, so this
        // list is a subset of that one. Adding a name here without also adding it there would
        // break that subset relation. As in the primary list, the two names are separated by a
        // single ASCII comma with none at the end.
        buffer.append("专属私教强化班,专属私教协议班");
        // Returns the same object that every other getter returns. Example: a =
        // getClassNamesSecondary(); b = getClassNamesPrimary(); now a == b and both hold the seven
        // primary names, so a no longer holds the two secondary ones. Copy with toString() first
        // if both lists are needed together.
        return buffer;
    }



    /**
     * 获取需要判断的code值
     */
    public StringBuilder getZcCodes(){
        // Empties the builder so that the 27 codes written next make up the whole result. Without
        // this step they would be appended after whatever list the previous getter left, and fused
        // with its last entry.
        buffer.delete(0,buffer.length());
        // Writes 27 comma-joined codes that mix ZC_ and ZY_ prefixes; 22 of them end in _YTMJ and
        // 5 do not. Pairs such as ZC_BAXXJSS and ZC_BAXXJS differ only in their last character but
        // are separate entries, so deleting or renaming one must leave the other alone. The final
        // literal has no trailing comma; an entry added after it needs a comma on that literal
        // first, or the two codes join into one token. ZC_JYJSS_YTMJ, ZC_JYCJ_YTMJ, ZC_BAXXJSS and
        // ZC_BAXXJS also appear in getWsxCodes.
        buffer.append(
                "ZC_HLXHS_YTMJ," +
                        "ZC_ZYHLXHS," +
                        "ZC_KQYXFSS_YTMJ," +
                        "ZY_KQYXJSS_YTMJ," +
                        "ZC_FSYXJSS_YTMJ," +
                        "ZC_FSYXJS_YTMJ," +
                        "ZC_JYJSS_YTMJ," +
                        "ZC_JYCJ_YTMJ," +
                        "ZY_BLXJSS," +
                        "ZY_KFYXZLJSS_YTMJ," +
                        "ZY_KFYXJSS_YTMJ," +
                        "ZY_YYSI_YTMJ," +
                        "ZY_YYS_YTMJ," +
                        "ZC_LHJYJSI_YTMJ," +
                        "ZC_LHJYJSS_YTMJ," +
                        "ZY_WSWJYJS_YTMJ," +
                        "ZY_WSWJYJSS_YTMJ," +
                        "ZY_BLXJS_YTMJ," +
                        "ZC_XLZLS_YTMJ," +
                        "ZC_BAXXJSS," +
                        "ZC_BAXXJS," +
                        "ZY_SXJSS_YTMJ," +
                        "ZY_NDTJSS," +
                        "ZC_YJSHI_YTMJ," +
                        "ZC_YJS_YTMJ," +
                        "ZC_ZYAOSHI_YTMJ," +
                        "ZC_ZYS_YTMJ");
        // Returns the shared builder holding the 27 codes. A caller that checks values against it
        // must finish, or copy it with toString(), before asking the catalog for any other list,
        // because that call clears this same object.
        return buffer;
    }

    /**
     * 获取需要判断的扩展code值
     */
    public StringBuilder getZcCodesExtended() {
        // Clears the builder first. This list is long, and without the clear it would follow the
        // previous getter's text directly, joined to that text's last entry with no separator. The
        // result would then hold one fused token and every entry of the earlier list besides
        // these.
        buffer.delete(0, buffer.length());
        // Joins a long run of ZC_ codes, mostly ending in _YTMJ, then a group of six ZC_ZGHS codes
        // set off by blank lines, then a final group of three. The blank lines only lay out the
        // source and add no characters. The last literal of each group still ends in a comma, so
        // the groups join into one list. The six ZC_ZGHS codes, and the run from ZC_XXGNK_YTMJ
        // through ZC_FC_YTMJ, also appear in getWsxCodes, so a change to one of them may need the
        // same change there.
        buffer.append("" +
                "ZC_QK_YTMJ," +
                "ZC_NK_YTMJ," +
                "ZC_XXGNK_YTMJ," +
                "ZC_HXNK_YTMJ," +
                "ZC_XHNK_YTMJ," +
                "ZC_SNK_YTMJ," +
                "ZC_SJNK_YTMJ," +
                "ZC_NFM_YTMJ," +
                "ZC_XYB_YTMJ," +
                "ZC_JHB_YTMJ," +
                "ZC_CRBX_YTMJ," +
                "ZC_FSYLCMYX_YTMJ," +
                "ZC_ZYB_YTMJ," +
                "ZC_WK_YTMJ," +
                "ZC_GWK_YTMJ," +
                "ZC_XXWK_YTMJ," +
                "ZC_SJWK_YTMJ," +
                "ZC_MNWK_YTMJ," +
                "ZC_XRWK_YTMJ," +
                "ZC_SSWK_YTMJ," +
                "ZC_ZXWK_YTMJ," +
                "ZC_FC_YTMJ," +
                "ZC_EK_YTMJ," +
                "ZC_YK_YTMJ," +
                "ZC_EBYHK_YTMJ," +
                "ZC_PFXBX_YTMJ," +
                "ZC_JSBX_YTMJ," +
                "ZC_ZLNKX_YTMJ," +
                "ZC_ZLWKX_YTMJ," +
                "ZC_ZLFSZLX_YTMJ," +
                "ZC_FS_YTMJ," +
                "ZC_HYX_YTMJ," +
                "ZC_CSBYX_YTMJ," +
                "ZC_MZ_YTMJ," +
                "ZC_KFYX_YTMJ," +
                "ZC_BLX_YTMJ," +
                "ZC_LCYXJYX_YTMJ," +
                "ZC_KQ_YTMJ," +
                "ZC_KQNK_YTMJ," +
                "ZC_KQHMWK_YTMJ," +
                "ZC_KQXF_YTMJ," +
                "ZC_KQZJ_YTMJ," +
                "ZC_TTX_YTMJ," +
                "ZC_ZZYX_YTMJ," +
                "ZC_JS_YTMJ," +
                "ZC_JBKZ_YTMJ," +
                "ZC_GGWS_YTMJ," +
                "ZC_ZYBS_YTMJ," +
                "ZC_FYBJ_YTMJ," +
                "ZC_JKJY_YTMJ," +
                "ZC_ZY_YTMJ," +
                "ZC_ZYNK_YTMJ," +
                "ZC_ZYWK_YTMJ," +
                "ZC_ZYFK_YTMJ," +
                "ZC_ZYEK_YTMJ," +
                "ZC_ZYYK_YTMJ," +
                "ZC_ZYEBHK_YTMJ," +
                "ZC_ZYGSK_YTMJ," +
                "ZC_ZYPFXB_YTMJ," +
                "ZC_ZYGCK_YTMJ," +
                "ZC_ZYZJ_YTMJ," +
                "ZC_TNAM_YTMJ," +
                "ZC_ZXYJHNKX_YTMJ," +
                "ZC_ZXYJHWK_YTMJ," +
                "ZC_ZXYJHGSK_YTMJ," +
                "ZC_KQZGJS_YTMJ," +
                "ZC_FSYXZGJS_YTMJ" +
                "ZC_CSBYXJS_YTMJ," +
                "ZC_XLZLX_YTMJ," +
                "ZC_LCYXJYJS_YTMJ," +
                "ZC_BLXJS_YTMJ," +
                "ZC_KFYXZLJS_YTMJ," +
                "ZC_LHJYJS_YTMJ," +
                "ZC_WSWJYJS_YTMJ," +
                "ZC_HYXJS," +
                "ZC_XDJS," +
                "ZC_XDXJS_YTMJ," +
                "ZC_ZLFSZLJS," +
                "ZC_BAXSJS," +
                "ZC_SXJS_YTMJ," +
                "ZY_SJDSWJS," +
                "ZC_YRX_YTMJ," +

                "ZC_ZGHS_YTMJ," +
                "ZC_ZGHSNKHL_YTMJ," +
                "ZC_ZGHSWKHL_YTMJ," +
                "ZC_ZGHSEKHL_YTMJ," +
                "ZC_ZGHSSQHL_YTMJ," +
                "ZC_ZGHSFKHL_YTMJ," +

                "ZC_ZYHLX," +
                "ZC_YS_YTMJ," +
                "ZC_ZGZYS_YTMJ");
        // Returns the shared builder. The list mixes codes with the _YTMJ suffix and codes without
        // it, such as ZC_HYXJS and ZC_XDJS. Adding or stripping the suffix by rule therefore
        // cannot reproduce these entries; each code has to stand exactly as spelled. The same
        // builder is handed out by every getter, so this text lasts only until the next getter
        // call.
        return buffer;
    }

    /**
     * 获取WSXTZP等需要判断的code值
     */

    public StringBuilder getWsxCodes() {
        // Resets the builder so this mixed list always starts from empty, whichever getter ran
        // before it and whatever a caller appended to an earlier result.
        buffer.delete(0, buffer.length());
        // Collects codes from several families in one list: WSXTZP_ codes, five YYSB_ and YSDQKH_
        // codes, ZY_ codes, four ZC_ codes shared with getZcCodes, a run of ZC_ codes and the six
        // ZC_ZGHS codes shared with getZcCodesExtended, and two GJZC_ codes that also occur in
        // getGjzcCodes. Every YYSB_, YSDQKH_ and WSXTZP_ entry here appears again in getYysCodes.
        // Because one code lives in several lists, renaming a code means searching every getter,
        // not just this one.
        buffer.append(
                "WSXTZP_ZYNL," +
                        "WSXTZP_HLZY," +
                        "WSXTZP_ZYZY," +
                        "WSXTZP_MZZY," +
                        "WSXTZP_KQZY," +
                        "WSXTZP_KQZY," +
                        "WSXTZP_LCYX," +
                        "WSXTZP_YXYX," +
                        "WSXTZP_GGWSGL," +
                        "WSXTZP_YXJY," +
                        "WSXTZP_YXJC," +
                        "WSXTZP_GGJC," +

                        "YYSB_CDFIYSJS," +
                        "YYSB_MRIYS," +
                        "YYSB_MRIJS," +
                        "YYSB_CTJS," +
                        "YSDQKH_LCYS," +

                        "ZY_LCZY_YTMJ," +
                        "ZY_LCZL_YTMJ," +
                        "ZY_KQZY_YTMJ," +
                        "ZY_KQZL_YTMJ," +
                        "ZY_ZYZY_YTMJ," +
                        "ZY_ZYZL_YTMJ," +
                        "ZY_ZXYZY_YTMJ," +
                        "ZY_ZXYZL_YTMJ," +
                        "ZY_GWZY_YTMJ," +
                        "ZY_GW_ZL_YTMJ," +
                        "ZY_GW_ZL," +
                        "ZY_HS_YTMJ," +
                        "ZY_SY," +

                        "ZC_JYJSS_YTMJ," +
                        "ZC_JYCJ_YTMJ," +
                        "ZC_BAXXJSS," +
                        "ZC_BAXXJS," +

                        "ZC_XXGNK_YTMJ," +
                        "ZC_HXNK_YTMJ," +
                        "ZC_XHNK_YTMJ," +
                        "ZC_SNK_YTMJ," +
                        "ZC_SJNK_YTMJ," +
                        "ZC_NFM_YTMJ," +
                        "ZC_XYB_YTMJ," +
                        "ZC_JHB_YTMJ," +
                        "ZC_CRBX_YTMJ," +
                        "ZC_FSYLCMYX_YTMJ," +
                        "ZC_ZYB_YTMJ," +
                        "ZC_WK_YTMJ," +
                        "ZC_GWK_YTMJ," +
                        "ZC_XXWK_YTMJ," +
                        "ZC_SJWK_YTMJ," +
                        "ZC_MNWK_YTMJ," +
                        "ZC_XRWK_YTMJ," +
                        "ZC_SSWK_YTMJ," +
                        "ZC_ZXWK_YTMJ," +
                        "ZC_FC_YTMJ," +
                        "ZC_BLX_YTMJ," +
                        "ZC_LCYXJYX_YTMJ," +
                        "ZC_LCYXJYJS_YTMJ," +
                        "ZC_BAXSJS," +

                        "ZC_ZGHS_YTMJ," +
                        "ZC_ZGHSNKHL_YTMJ," +
                        "ZC_ZGHSWKHL_YTMJ," +
                        "ZC_ZGHSEKHL_YTMJ," +
                        "ZC_ZGHSSQHL_YTMJ," +
                        "ZC_ZGHSFKHL_YTMJ," +

                        "GJZC_ENK_YTMJ," +
                        "GJZC_FCKHL_YTMJ");
        // Returns the builder, which now holds this list. The previous getter's text is gone, so
        // references taken from earlier calls also show these codes now.
        return buffer;

    }


    /**
     * 获取SJ、ZYSJ等需要判断的code值
     */
    public StringBuilder getSjCodes() {
        // Empties the builder so that the result is exactly the 21 entries written next, with
        // nothing left from an earlier list or from a caller's own appends.
        buffer.delete(0, buffer.length());
        // Writes three groups: five SJ_ codes, five ZYSJ_ codes whose endings match the SJ_ group
        // one for one (SJ_HUSHIHN and ZYSJ_HUSHIHN, and so on), and eleven WSXTZP_ codes in
        // alphabetical order. That makes 5 + 5 + 11 = 21 entries. Every one of them also appears
        // in getYysCodes, so keeping that containment means adding any new code in both places.
        // The WSXTZP_ group lists the same eleven codes that getWsxCodes starts with, in a
        // different order.
        buffer.append("SJ_HUSHIHN," +
                "SJ_YAOSHIHN," +
                "SJ_YIJIHN," +
                "SJ_YISHIHN," +
                "SJ_YYGLFCX," +

                "ZYSJ_HUSHIHN," +
                "ZYSJ_YAOSHIHN," +
                "ZYSJ_YIJIHN," +
                "ZYSJ_YISHIHN," +
                "ZYSJ_YYGLFCX," +

                "WSXTZP_GGJC," +
                "WSXTZP_GGWSGL," +
                "WSXTZP_HLZY," +
                "WSXTZP_KQZY," +
                "WSXTZP_LCYX," +
                "WSXTZP_MZZY," +
                "WSXTZP_YXJC," +
                "WSXTZP_YXJY," +
                "WSXTZP_YXYX," +
                "WSXTZP_ZYNL," +
                "WSXTZP_ZYZY");
        // Returns the shared builder. A caller still holding the result of an earlier getter, such
        // as getWsxCodes, now sees these 21 entries instead, since both references point to the
        // same object.
        return buffer;

    }

    /**
     * 获取ZYYS等需要判断的code值
     */
    public StringBuilder getYysCodes() {
        // Clears the builder. This is the longest list in the catalog, and any text left by an
        // earlier getter would otherwise come before it and merge into its first entry, CXY_GDYX.
        buffer.delete(0, buffer.length());
        // Builds one list from many blocks that blank lines separate in the source: four codes
        // ending in _GDYX, the eleven WSXTZP_ codes, YYSB_ and YSDQKH_ codes, then many ZYYS_
        // blocks whose members share the segment right after ZYYS_ (for example HLJ, HB, SX, LN),
        // then the ZYSJ_ and SJ_ codes. Codes with the ZYYS_JL segment are split across two
        // blocks, one in the middle and one at the very end, so a change to that segment must
        // check both. The hyphen inside YYSB_PRK-LASIKYSJS belongs to that entry; only commas
        // separate entries.
        buffer.append(
                "CXY_GDYX," +
                        "CZY_GDYX," +
                        "ZXY_GDYX," +
                        "ZZY_GDYX," +


                "WSXTZP_ZYNL," +
                        "WSXTZP_HLZY," +
                        "WSXTZP_ZYZY," +
                        "WSXTZP_MZZY," +
                        "WSXTZP_KQZY," +
                        "WSXTZP_LCYX," +
                        "WSXTZP_YXYX," +
                        "WSXTZP_GGWSGL," +
                        "WSXTZP_YXJY," +
                        "WSXTZP_YXJC," +
                        "WSXTZP_GGJC," +


                        "YYSBSYRY_CTYS," +
                        "YYSB_CDFIYSJS," +
                        "YYSB_MRIYS," +
                        "YYSB_MRIJS," +
                        "YYSB_CTJS," +
                        "YYSB_DSAJS," +
                        "YYSB_RXJS," +
                        "YYSB_LAWLS," +
                        "YYSB_LAJS," +
                        "YYSB_HYXYS," +
                        "YYSB_HYXJS," +
                        "YYSB_PRK-LASIKYSJS," +
                        "YYSB_LAYS," +

                        "YSDQKH_LCYS," +
                        "YSDQKH_JYYS," +
                        "YSDQKH_KQYS," +
                        "YSDQKH_GGWSYS," +

                        "ZYYS_GXZY," +
                        "ZYYS_GXGGWS," +
                        "ZYYS_GXEK," +
                        "ZYYS_GXEWK," +
                        "ZYYS_GXEBYHK," +
                        "ZYYS_GXFSK," +
                        "ZYYS_GXFCK," +
                        "ZYYS_GXJZK," +
                        "ZYYS_GXJSK," +
                        "ZYYS_GXKFYXK," +
                        "ZYYS_GXLCBLK," +
                        "ZYYS_GXMZK," +
                        "ZYYS_GXNK," +
                        "ZYYS_GXQK," +
                        "ZYYS_GXSJNK," +
                        "ZYYS_GXWK," +
                        "ZYYS_GXYK," +
                        "ZYYS_GXJYYXK," +
                        "ZYYS_GXZYQK," +
                        "ZYYS_GXKQZJK," +
                        "ZYYS_GXKQXFK," +
                        "ZYYS_GXKQQK," +
                        "ZYYS_GXKQNK," +
                        "ZYYS_GXKQHMWK," +
                        "ZYYS_GXHYXK," +
                        "ZYYS_GXFSZLK," +
                        "ZYYS_GXCSYXK," +
                        "ZYYS_GXYFYXK," +
                        "ZYYS_GXPFK," +
                        "ZYYS_GXGK," +
                        "ZYYS_GXKQBLK," +
                        "ZYYS_GXMNWK," +
                        "ZYYS_GXSJWK," +
                        "ZYYS_GXXXWK," +
                        "ZYYS_GXZXWK," +


                        "ZYYS_GDQKYX," +
                        "ZYYS_GDZYX," +
                        "ZYYS_GDNKX," +
                        "ZYYS_GDSJNKX," +
                        "ZYYS_GDFCKX," +
                        "ZYYS_GDXEWKX," +
                        "ZYYS_GDYKX," +
                        "ZYYS_GDEBYHKX," +
                        "ZYYS_GDJZYX," +
                        "ZYYS_GDPFKX," +
                        "ZYYS_GDYXJYX," +
                        "ZYYS_GDJSKX," +
                        "ZYYS_GDKQYX," +
                        "ZYYS_GDKFYX," +
                        "ZYYS_GDMZX," +
                        "ZYYS_GDEKX," +
                        "ZYYS_GDWKX," +
                        "ZYYS_GDLCBLX," +
                        "ZYYS_GDYXYXX," +
                        "ZYYS_GDLCYYX," +

                        "ZYYS_FCK," +
                        "ZYYS_EK," +
                        "ZYYS_NK," +
                        "ZYYS_WK," +
                        "ZYYS_PFK," +
                        "ZYYS_JZK," +
                        "ZYYS_SJNK," +
                        "ZYYS_JSK," +
                        "ZYYS_KFYX," +
                        "ZYYS_QKYX," +
                        "ZYYS_YK," +
                        "ZYYS_MZK," +
                        "ZYYS_EWK," +
                        "ZYYS_EXJYK," +
                        "ZYYS_EBYHK," +
                        "ZYYS_LCBLK," +
                        "ZYYS_YXYX," +
                        "ZYYS_TNK," +
                        "ZYYS_ZJK," +
                        "ZYYS_ZYEK," +
                        "ZYYS_ZYFK," +
                        "ZYYS_ZYEBYHK," +
                        "ZYYS_ZYGSK," +
                        "ZYYS_ZYKFK," +
                        "ZYYS_ZYNK," +
                        "ZYYS_ZYWK," +
                        "ZYYS_ZYQK," +
                        "ZYYS_ZYYK," +
                        "ZYYS_KQZJK," +
                        "ZYYS_KQXFK," +
                        "ZYYS_KQQK," +
                        "ZYYS_KQNK," +
                        "ZYYS_KQHMWK," +
                        "ZYYS_HYXK," +
                        "ZYYS_FSZLK," +
                        "ZYYS_CSYXK," +
                        "ZYYS_YFYXK," +
                        "ZYYS_SJWK," +
                        "ZYYS_XXWK," +
                        "ZYYS_ZXWK," +
                        "ZYYS_GK," +
                        "ZYYS_KQBLK," +
                        "ZYYS_MNWK," +
                        "ZYYS_FSK," +
                        "ZYYS_ZYT," +

                        "ZYYS_JSNKYJD," +
                        "ZYYS_JSWKYJD," +
                        "ZYYS_JSZYQKYJD," +
                        "ZYYS_JSYXYXYJD," +
                        "ZYYS_JSEKYJD," +
                        "ZYYS_JSPFXBYJD," +
                        "ZYYS_JSBLKYJD," +
                        "ZYYS_JSJZKYJD," +
                        "ZYYS_JSYKYJD," +
                        "ZYYS_JSFCKYJD," +
                        "ZYYS_JSKFYXYJD," +
                        "ZYYS_JSEWKYJD," +
                        "ZYYS_JSEBYHYJD," +
                        "ZYYS_JSMZKYJD," +
                        "ZYYS_JSSJNKYJD," +
                        "ZYYS_JSJSKYJD," +
                        "ZYYS_JSEXJYYJD," +
                        "ZYYS_JSQKYX," +
                        "ZYYS_JSSJWKYJD," +
                        "ZYYS_JSXXWKYJD," +
                        "ZYYS_JSMNWKYJD," +
                        "ZYYS_JSZXWKYJD," +
                        "ZYYS_JSGKYJD," +
                        "ZYYS_JSFSKYJD," +
                        "ZYYS_JSCSYXKYJD," +
                        "ZYYS_JSHYXKYJD," +
                        "ZYYS_JSFSZLKYJD," +
                        "ZYYS_JSYFYXKYJD," +
                        "ZYYS_JSKQQKYJD," +
                        "ZYYS_JSKQNKYJD," +
                        "ZYYS_JSKQHMWKYJD," +
                        "ZYYS_JSKQXFKYJD," +
                        "ZYYS_JSKQZJKYJD," +

                        "ZYYS_JSHXNKEJD," +
                        "ZYYS_JSXHNKEJD," +
                        "ZYYS_JSXYNKEJD," +
                        "ZYYS_JSSZNKEJD," +
                        "ZYYS_JSXXGNKEJD," +
                        "ZYYS_JSFSMYEJD," +
                        "ZYYS_JSNFMEJD," +
                        "ZYYS_JSGRKEJD," +
                        "ZYYS_JSZYNKEJD," +
                        "ZYYS_JSXXWKEJD," +
                        "ZYYS_JSSSZXEJD," +
                        "ZYYS_JSCSZDEJD," +
                        "ZYYS_JSZYWKEJD," +
                        "ZYYS_JSJYKEJD," +


                        "ZYYS_SDSJNKYJD," +
                        "ZYYS_SDKFKYJD," +
                        "ZYYS_SDJZKYJD," +
                        "ZYYS_SDEKYJD," +
                        "ZYYS_SDQKYXYJD," +
                        "ZYYS_SDMZKYJD," +
                        "ZYYS_SDEBYHYJD," +
                        "ZYYS_SDNKYJD," +
                        "ZYYS_SDJSKYJD," +
                        "ZYYS_SDFCKYJD," +
                        "ZYYS_SDPFKYJD," +
                        "ZYYS_SDYXJYYJD," +
                        "ZYYS_SDLCBLYJD," +
                        "ZYYS_SDYXYXYJD," +
                        "ZYYS_SDYKYJD," +
                        "ZYYS_SDWKYJD," +

                        "ZYYS_SDCSZDEJD," +
                        "ZYYS_SDXEWKEJD," +
                        "ZYYS_SDHYXEJD," +
                        "ZYYS_SDKQNKEJD," +
                        "ZYYS_SDZXWKEJD," +
                        "ZYYS_SDKQEMWKEJD," +
                        "ZYYS_SDGKEJD," +
                        "ZYYS_SDXWKEJD," +
                        "ZYYS_SDSJWKEJD," +
                        "ZYYS_SDMNWKEJD," +
                        "ZYYS_SDZLFLEJD," +

                        "ZYYS_SDKQZJK," +
                        "ZYYS_SDKQXFK," +
                        "ZYYS_SDKQQK," +
                        "ZYYS_SDYFYX," +
                        "ZYYS_SDKQBLK," +

                        "ZYYS_SCNK," +
                        "ZYYS_SCFCK," +
                        "ZYYS_SCLCBL," +
                        "ZYYS_SCYXYX," +
                        "ZYYS_SCPFK," +
                        "ZYYS_SCYK," +
                        "ZYYS_SCMZK," +
                        "ZYYS_SCSJNK," +
                        "ZYYS_SCJYK," +
                        "ZYYS_SCKFYX," +
                        "ZYYS_SCQKYX," +
                        "ZYYS_SCJZK," +
                        "ZYYS_SCEK," +
                        "ZYYS_SCJSK," +
                        "ZYYS_SCEBYH," +
                        "ZYYS_SCXEWK," +
                        "ZYYS_SCWK," +
                        "ZYYS_SCKQQK," +
                        "ZYYS_SCKQXFK," +
                        "ZYYS_SCKQZJK," +
                        "ZYYS_SCKQHMWK," +
                        "ZYYS_SCKQNK," +
                        "ZYYS_SCMNWK," +
                        "ZYYS_SCSJWK," +
                        "ZYYS_SCZXWK," +
                        "ZYYS_SCZLK," +
                        "ZYYS_SCCSYXK," +
                        "ZYYS_SCFSK," +
                        "ZYYS_SCFSZLK," +
                        "ZYYS_SCGK," +
                        "ZYYS_SCHYXK," +
                        "ZYYS_SCXXWK," +


                        "ZYYS_HLJEK," +
                        "ZYYS_HLJEWK," +
                        "ZYYS_HLJEBYH," +
                        "ZYYS_HLJFCK," +
                        "ZYYS_HLJJZK," +
                        "ZYYS_HLJJSK," +
                        "ZYYS_HLJKFYX," +
                        "ZYYS_HLJKQK," +
                        "ZYYS_HLJLCBL," +
                        "ZYYS_HLJMZK," +
                        "ZYYS_HLJNK," +
                        "ZYYS_HLJPFK," +
                        "ZYYS_HLJQKYX," +
                        "ZYYS_HLJSJNK," +
                        "ZYYS_HLJWK," +
                        "ZYYS_HLJYK," +
                        "ZYYS_HLJYXJY," +
                        "ZYYS_HLJYXYX," +
                        "ZYYS_HLJSJWK," +
                        "ZYYS_HLJXXWK," +
                        "ZYYS_HLJMNWK," +
                        "ZYYS_HLJZXWK," +
                        "ZYYS_HLJGK," +
                        "ZYYS_HLJKQNK," +
                        "ZYYS_HLJKQHMWK," +
                        "ZYYS_HLJKQXFK," +
                        "ZYYS_HLJKQZJK," +
                        "ZYYS_HLJFSK," +
                        "ZYYS_HLJFSZLK," +
                        "ZYYS_HLJHYXK," +
                        "ZYYS_HLJCSYXK," +
                        "ZYYS_HLJZYQK," +

                        "ZYYS_HBNK," +
                        "ZYYS_HBWK," +
                        "ZYYS_HBEK," +
                        "ZYYS_HBEBYH," +
                        "ZYYS_HBFCK," +
                        "ZYYS_HBJSK," +
                        "ZYYS_HBJZK," +
                        "ZYYS_HBKFYX," +
                        "ZYYS_HBKQK," +
                        "ZYYS_HBLCBL," +
                        "ZYYS_HBMZK," +
                        "ZYYS_HBPFK," +
                        "ZYYS_HBQKYX," +
                        "ZYYS_HBSJNK," +
                        "ZYYS_HBXEWK," +
                        "ZYYS_HBYK," +
                        "ZYYS_HBYXJY," +
                        "ZYYS_HBYXYX," +
                        "ZYYS_HBSJWK," +
                        "ZYYS_HBXXWK," +
                        "ZYYS_HBMNWK," +
                        "ZYYS_HBZXWK," +
                        "ZYYS_HBGK," +
                        "ZYYS_HBKQNK," +
                        "ZYYS_HBKQHMWK," +
                        "ZYYS_HBKQXFK," +
                        "ZYYS_HBKQZJK," +
                        "ZYYS_HBFSK," +
                        "ZYYS_HBFSZLK," +
                        "ZYYS_HBHYXK," +
                        "ZYYS_HBCSYXK," +
                        "ZYYS_HBYFYXK," +
                        "ZYYS_HBKQBLK," +

                        "ZYYS_SXEK," +
                        "ZYYS_SXEWK," +
                        "ZYYS_SXEBYH," +
                        "ZYYS_SXFCK," +
                        "ZYYS_SXJZK," +
                        "ZYYS_SXLCBL," +
                        "ZYYS_SXKQK," +
                        "ZYYS_SXKFYX," +
                        "ZYYS_SXJSK," +
                        "ZYYS_SXMZK," +
                        "ZYYS_SXNK," +
                        "ZYYS_SXPFK," +
                        "ZYYS_SXQKYX," +
                        "ZYYS_SXWK," +
                        "ZYYS_SXSJNK," +
                        "ZYYS_SXYXJY," +
                        "ZYYS_SXYK," +
                        "ZYYS_SXYXYX," +
                        "ZYYS_SXSJWK," +
                        "ZYYS_SXXXWK," +
                        "ZYYS_SXMNWK," +
                        "ZYYS_SXZXWK," +
                        "ZYYS_SXGK," +
                        "ZYYS_SXKQNK," +
                        "ZYYS_SXKQHMWK," +
                        "ZYYS_SXKQXFK," +
                        "ZYYS_SXKQZJK," +
                        "ZYYS_SXFSK," +
                        "ZYYS_SXFSZLK," +
                        "ZYYS_SXHYXK," +
                        "ZYYS_SXCSYXK," +
                        "ZYYS_SXYFYXK," +
                        "ZYYS_SXKQBLK," +

                        "ZYYS_LNNK," +
                        "ZYYS_LNWK," +
                        "ZYYS_LNEK," +
                        "ZYYS_LNFCK," +
                        "ZYYS_LNBLK," +
                        "ZYYS_LNEBYHK," +
                        "ZYYS_LNEWK," +
                        "ZYYS_LNJZK," +
                        "ZYYS_LNJSK," +
                        "ZYYS_LNKFYX," +
                        "ZYYS_LNKQK," +
                        "ZYYS_LNMZK," +
                        "ZYYS_LNPFK," +
                        "ZYYS_LNQKYX," +
                        "ZYYS_LNSJNK," +
                        "ZYYS_LNYK," +
                        "ZYYS_LNYXJYK," +
                        "ZYYS_LNYXYXK," +
                        "ZYYS_LNZZYX," +
                        "ZYYS_LNSJWK," +
                        "ZYYS_LNXXWK," +
                        "ZYYS_LNNMWK," +
                        "ZYYS_LNZXWK," +
                        "ZYYS_LNGK," +
                        "ZYYS_LNFSK," +
                        "ZYYS_LNCSYXK," +
                        "ZYYS_LNHYXK," +
                        "ZYYS_LNFSZLK," +
                        "ZYYS_LNYFYXK," +
                        "ZYYS_LNKQNK," +
                        "ZYYS_LNKQHMWK," +
                        "ZYYS_LNKQXFK," +
                        "ZYYS_LNKQZJK," +
                        "ZYYS_LNKQBLK," +

                        "ZYYS_HUNWK," +
                        "ZYYS_HUNNK," +
                        "ZYYS_HUNJSK," +
                        "ZYYS_HUNFCK," +
                        "ZYYS_HUNJZK," +
                        "ZYYS_HUNYK," +
                        "ZYYS_HUNMZK," +
                        "ZYYS_HUNEBYH," +
                        "ZYYS_HUNKQK," +
                        "ZYYS_HUNEWK," +
                        "ZYYS_HUNENK," +
                        "ZYYS_HUNPFXBK," +
                        "ZYYS_HUNQKYX," +
                        "ZYYS_HUNYXYXK," +
                        "ZYYS_HUNKFLLK," +
                        "ZYYS_HUNYXJYK," +
                        "ZYYS_HUNBLK," +

                        "ZYYS_HENNK," +
                        "ZYYS_HENPFXB," +
                        "ZYYS_HENZYEK," +
                        "ZYYS_HENZYGSK," +
                        "ZYYS_HENZJK," +
                        "ZYYS_HENWK," +
                        "ZYYS_HENYK," +
                        "ZYYS_HENEK," +
                        "ZYYS_HENEBYH," +
                        "ZYYS_HENFCK," +
                        "ZYYS_HENKQK," +
                        "ZYYS_HENZYNK," +
                        "ZYYS_HENZYWK," +
                        "ZYYS_HENZYYK," +
                        "ZYYS_HENZYPFK," +
                        "ZYYS_HENZYEBYH," +
                        "ZYYS_HENZYFK," +

                        "ZYYS_HNSJWK," +
                        "ZYYS_HNXXWK," +
                        "ZYYS_HNMNWK," +
                        "ZYYS_HNZXWK," +
                        "ZYYS_HNGK," +
                        "ZYYS_HNKQNK," +
                        "ZYYS_HNKQHMWK," +
                        "ZYYS_HNKQXFK," +
                        "ZYYS_HNKQZJK," +
                        "ZYYS_HNFSK," +
                        "ZYYS_HNFSZLK," +
                        "ZYYS_HNHYXK," +
                        "ZYYS_HNCSYXK," +
                        "ZYYS_HNEWK," +
                        "ZYYS_HNJZK," +
                        "ZYYS_HNSJNK," +
                        "ZYYS_HNJSK," +
                        "ZYYS_HNKFYXK," +
                        "ZYYS_HNQK," +
                        "ZYYS_HNYXJYK," +
                        "ZYYS_HNLCBLK," +
                        "ZYYS_HNYFYXK," +
                        "ZYYS_HNKQBLK," +
                        "ZYYS_HNMZK," +

                        "ZYYS_FJEK," +
                        "ZYYS_FJFCK," +
                        "ZYYS_FJPFXBK," +
                        "ZYYS_FJJZK," +
                        "ZYYS_FJBLK," +
                        "ZYYS_FJYK," +
                        "ZYYS_FJEBYHK," +
                        "ZYYS_FJSJNK," +
                        "ZYYS_FJJSK," +
                        "ZYYS_FJEWK," +
                        "ZYYS_FJNK," +
                        "ZYYS_FJWK," +
                        "ZYYS_FJYXYXK," +
                        "ZYYS_FJKFK," +
                        "ZYYS_FJKQK," +
                        "ZYYS_FJMZK," +
                        "ZYYS_FJQKYX," +
                        "ZYYS_FJJYYXK," +
                        "ZYYS_FJFSK," +
                        "ZYYS_FJCSYXK," +
                        "ZYYS_FJHYXK," +
                        "ZYYS_FJFSZLK," +

                        "ZYYS_BJNKYJD," +
                        "ZYYS_BJWKYJD," +
                        "ZYYS_BJFCKYJD," +
                        "ZYYS_BJMZKYJD," +
                        "ZYYS_BJPFKYJD," +
                        "ZYYS_BJSJNKYJD," +
                        "ZYYS_BJYXYXYJD," +
                        "ZYYS_BJLCBLYJD," +
                        "ZYYS_BJJSKYJD," +
                        "ZYYS_BJKFYXYJD," +
                        "ZYYS_BJENKYJD," +
                        "ZYYS_BJEWKYJD," +
                        "ZYYS_BJJZKYJD," +
                        "ZYYS_BJYXJYYJD," +
                        "ZYYS_BJYKYJD," +
                        "ZYYS_BJYYYSYJD," +
                        "ZYYS_BJQKYXYJD," +
                        "ZYYS_BJEBYHYJD," +
                        "ZYYS_BJGGWSYJD," +
                        "ZYYS_BJKQQK," +
                        "ZYYS_BJKQNK," +
                        "ZYYS_BJKQHMWK," +
                        "ZYYS_BJKQXFK," +
                        "ZYYS_BJKQZJK," +
                        "ZYYS_BJKQBLK," +
                        "ZYYS_BJZYNK," +
                        "ZYYS_BJZYWK," +
                        "ZYYS_BJZYFK," +
                        "ZYYS_BJZYEK," +
                        "ZYYS_BJZYWGK," +
                        "ZYYS_BJZJTNK," +
                        "ZYYS_BJZYGSK," +
                        "ZYYS_BJZYQK," +

                        "ZYYS_JXLCBLK," +
                        "ZYYS_JXMZK," +
                        "ZYYS_JXWK," +
                        "ZYYS_JXYK," +
                        "ZYYS_JXYXJYK," +
                        "ZYYS_JXYXYX," +
                        "ZYYS_JXEK," +
                        "ZYYS_JXEWK," +
                        "ZYYS_JXEBYHK," +
                        "ZYYS_JXFCK," +
                        "ZYYS_JXJZK," +
                        "ZYYS_JXJSK," +
                        "ZYYS_JXKFYX," +
                        "ZYYS_JXKQK," +
                        "ZYYS_JXNK," +
                        "ZYYS_JXPFK," +
                        "ZYYS_JXQKYX," +
                        "ZYYS_JXSJNK," +
                        "ZYYS_JXKQXFK," +
                        "ZYYS_JXKQZJK," +
                        "ZYYS_JXKQHMWK," +
                        "ZYYS_JXKQNK," +
                        "ZYYS_JXMNWK," +
                        "ZYYS_JXSJWK," +
                        "ZYYS_JXZXWK," +
                        "ZYYS_JXCSYXK," +
                        "ZYYS_JXFSK," +
                        "ZYYS_JXFSZLK," +
                        "ZYYS_JXGK," +
                        "ZYYS_JXHYXK," +
                        "ZYYS_JXXXWK," +

                        "ZYYS_HANEK," +
                        "ZYYS_HANEWK," +
                        "ZYYS_HANEBYHK," +
                        "ZYYS_HANFCK," +
                        "ZYYS_HANJZK," +
                        "ZYYS_HANJSK," +
                        "ZYYS_HANKFYX," +
                        "ZYYS_HANKQK," +
                        "ZYYS_HANLCBLK," +
                        "ZYYS_HANMZK," +
                        "ZYYS_HANNK," +
                        "ZYYS_HANPFK," +
                        "ZYYS_HANQKYX," +
                        "ZYYS_HANSJNK," +
                        "ZYYS_HANWK," +
                        "ZYYS_HANYK," +
                        "ZYYS_HANYXJYK," +
                        "ZYYS_HANYXYX," +
                        "ZYYS_HANSJWK," +
                        "ZYYS_HANXXWK," +
                        "ZYYS_HANMNWK," +
                        "ZYYS_HANZXWK," +
                        "ZYYS_HANGK," +
                        "ZYYS_HANKQNK," +
                        "ZYYS_HANKQHMWK," +
                        "ZYYS_HANKQXFK," +
                        "ZYYS_HANKQZJK," +
                        "ZYYS_HANFSK," +
                        "ZYYS_HANFSZLK," +
                        "ZYYS_HANHYXK," +
                        "ZYYS_HANCSYXK," +
                        "ZYYS_HANYFYXK," +
                        "ZYYS_HANKQBLK," +

                        "ZYYS_GZBLK," +
                        "ZYYS_GZEBYHK," +
                        "ZYYS_GZEK," +
                        "ZYYS_GZJZK," +
                        "ZYYS_GZFCK," +
                        "ZYYS_GZSJNK," +
                        "ZYYS_GZJSK," +
                        "ZYYS_GZJYK," +
                        "ZYYS_GZKFK," +
                        "ZYYS_GZEWK," +
                        "ZYYS_GZMZK," +
                        "ZYYS_GZYK," +
                        "ZYYS_GZKQK," +
                        "ZYYS_GZNK," +
                        "ZYYS_GZWK," +
                        "ZYYS_GZQKYX," +
                        "ZYYS_GZPFK," +
                        "ZYYS_GZYXYX," +
                        "ZYYS_GZSJWK," +
                        "ZYYS_GZXXWK," +
                        "ZYYS_GZMNWK," +
                        "ZYYS_GZZXWK," +
                        "ZYYS_GZGK," +
                        "ZYYS_GZKQNK," +
                        "ZYYS_GZKQHMWK," +
                        "ZYYS_GZKQXFK," +
                        "ZYYS_GZKQZJK," +
                        "ZYYS_GZFSK," +
                        "ZYYS_GZFSZLK," +
                        "ZYYS_GZHYXK," +
                        "ZYYS_GZCSYXK," +
                        "ZYYS_GZYFYXK," +
                        "ZYYS_GZKQBLK," +


                        "ZYYS_HEBEWK," +
                        "ZYYS_HEBEBYHK," +
                        "ZYYS_HEBJZK," +
                        "ZYYS_HEBSJNK," +
                        "ZYYS_HEBEK," +
                        "ZYYS_HEBFCK," +
                        "ZYYS_HEBKFYX," +
                        "ZYYS_HEBNK," +
                        "ZYYS_HEBJSK," +
                        "ZYYS_HEBWK," +
                        "ZYYS_HEBKQK," +
                        "ZYYS_HEBLCBLK," +
                        "ZYYS_HEBYK," +
                        "ZYYS_HEBMZK," +
                        "ZYYS_HEBQKYX," +
                        "ZYYS_HEBPFK," +
                        "ZYYS_HEBYXJYK," +
                        "ZYYS_HEBYXYX," +
                        "ZYYS_HEBSJWK," +
                        "ZYYS_HEBXXWK," +
                        "ZYYS_HEBMNWK," +
                        "ZYYS_HEBZXWK," +
                        "ZYYS_HEBGK," +
                        "ZYYS_HEBKQNK," +
                        "ZYYS_HEBKQHMWK," +
                        "ZYYS_HEBKQXFK," +
                        "ZYYS_HEBKQZJK," +
                        "ZYYS_HEBKQBLK," +
                        "ZYYS_HEBFSK," +
                        "ZYYS_HEBFSZLK," +
                        "ZYYS_HEBHYXK," +
                        "ZYYS_HEBCSYXK," +
                        "ZYYS_HEBYFYXK," +

                        "ZYYS_ZJNK," +
                        "ZYYS_ZJWK," +
                        "ZYYS_ZJJSK," +
                        "ZYYS_ZJKQK," +
                        "ZYYS_ZJFCK," +
                        "ZYYS_ZJYK," +
                        "ZYYS_ZJSJNK," +
                        "ZYYS_ZJEBYHK," +
                        "ZYYS_ZJEWK," +
                        "ZYYS_ZJPFK," +
                        "ZYYS_ZJMZK," +
                        "ZYYS_ZJBLK," +
                        "ZYYS_ZJQKYX," +
                        "ZYYS_ZJEK," +
                        "ZYYS_ZJJZK," +
                        "ZYYS_ZJKFYX," +
                        "ZYYS_ZJYXJYK," +
                        "ZYYS_ZJYXYX," +
                        "ZYYS_ZJTNK," +
                        "ZYYS_ZJZJK," +
                        "ZYYS_ZJZYEK," +
                        "ZYYS_ZJZYFK," +
                        "ZYYS_ZJZYEBYHK," +
                        "ZYYS_ZJZYGSK," +
                        "ZYYS_ZJZYKFK," +
                        "ZYYS_ZJZYNK," +
                        "ZYYS_ZJZYWK," +
                        "ZYYS_ZJZYQK," +
                        "ZYYS_ZJZYYK," +
                        "ZYYS_ZJCSYXK," +
                        "ZYYS_ZJFSK," +
                        "ZYYS_ZJHYXK," +

                        "ZYYS_XJNK," +
                        "ZYYS_XJWK," +
                        "ZYYS_XJEWK," +
                        "ZYYS_XJQKYX," +
                        "ZYYS_XJJSK," +
                        "ZYYS_XJJZK," +
                        "ZYYS_XJMZK," +
                        "ZYYS_XJKQK," +
                        "ZYYS_XJKFYX," +
                        "ZYYS_XJEK," +
                        "ZYYS_XJBLK," +
                        "ZYYS_XJPFK," +
                        "ZYYS_XJYXJYK," +
                        "ZYYS_XJYXYX," +
                        "ZYYS_XJEBYHK," +
                        "ZYYS_XJFCK," +
                        "ZYYS_XJSJNK," +
                        "ZYYS_XJYK," +
                        "ZYYS_XJSJWK," +
                        "ZYYS_XJXXWK," +
                        "ZYYS_XJMNWK," +
                        "ZYYS_XJZXWK," +
                        "ZYYS_XJGK," +
                        "ZYYS_XJKQNK," +
                        "ZYYS_XJKQHMWK," +
                        "ZYYS_XJKQXFK," +
                        "ZYYS_XJKQZJK," +
                        "ZYYS_XJFSK," +
                        "ZYYS_XJFSZLK," +
                        "ZYYS_XJHYXK," +
                        "ZYYS_XJCSYXK," +
                        "ZYYS_XJYFYXK," +
                        "ZYYS_XJKQBLK," +


                        "ZYYS_NXEK," +
                        "ZYYS_NXEWK," +
                        "ZYYS_NXEBYHK," +
                        "ZYYS_NXFCK," +
                        "ZYYS_NXJZK," +
                        "ZYYS_NXJSK," +
                        "ZYYS_NXKFYX," +
                        "ZYYS_NXKQK," +
                        "ZYYS_NXLCBLK," +
                        "ZYYS_NXMZK," +
                        "ZYYS_NXNK," +
                        "ZYYS_NXPFK," +
                        "ZYYS_NXQKYX," +
                        "ZYYS_NXSJNK," +
                        "ZYYS_NXWK," +
                        "ZYYS_NXYK," +
                        "ZYYS_NXYXJYK," +
                        "ZYYS_NXYXYX," +
                        "ZYYS_NXSJWK," +
                        "ZYYS_NXXXWK," +
                        "ZYYS_NXMNWK," +
                        "ZYYS_NXZXWK," +
                        "ZYYS_NXGK," +
                        "ZYYS_NXKQNK," +
                        "ZYYS_NXKQHMWK," +
                        "ZYYS_NXKQXFK," +
                        "ZYYS_NXKQZJK," +
                        "ZYYS_NXFSK," +
                        "ZYYS_NXFSZLK," +
                        "ZYYS_NXHYXK," +
                        "ZYYS_NXCSYXK," +
                        "ZYYS_NXYFYXK," +
                        "ZYYS_NXKQBLK," +

                        "ZYYS_AHZYFK," +
                        "ZYYS_AHMZK," +
                        "ZYYS_AHYXYXK," +
                        "ZYYS_AHLCBLK," +
                        "ZYYS_AHNK," +
                        "ZYYS_AHYK," +
                        "ZYYS_AHXEWK," +
                        "ZYYS_AHZYGCK," +
                        "ZYYS_AHZYEBYHK," +
                        "ZYYS_AHEK," +
                        "ZYYS_AHJZK," +
                        "ZYYS_AHFCK," +
                        "ZYYS_AHZYEK," +
                        "ZYYS_AHZYPFK," +
                        "ZYYS_AHZYYK," +
                        "ZYYS_AHZYGSK," +
                        "ZYYS_AHKQK," +
                        "ZYYS_AHQKYX," +
                        "ZYYS_AHZYNK," +
                        "ZYYS_AHZYWK," +
                        "ZYYS_AHZYZLX," +
                        "ZYYS_AHEBHK," +
                        "ZYYS_AHPFK," +
                        "ZYYS_AHSJNK," +
                        "ZYYS_AHWK," +
                        "ZYYS_AHZYZJTN," +
                        "ZYYS_AHSJWK," +
                        "ZYYS_AHXXWK," +
                        "ZYYS_AHMNWK," +
                        "ZYYS_AHZXWK," +
                        "ZYYS_AHGK," +
                        "ZYYS_AHKQNK," +
                        "ZYYS_AHKQHMWK," +
                        "ZYYS_AHKQXFK," +
                        "ZYYS_AHKQZJK," +
                        "ZYYS_AHFSK," +
                        "ZYYS_AHHYXK," +
                        "ZYYS_AHCSYXK," +
                        "ZYYS_AHJSK," +
                        "ZYYS_AHKFYXK," +
                        "ZYYS_AHYXJYK," +
                        "ZYYS_AHYFYXK," +
                        "ZYYS_AHKQBLK," +
                        "ZYYS_AHFSZLK," +

                        "ZYYS_TJEK," +
                        "ZYYS_TJFCK," +
                        "ZYYS_TJJZK," +
                        "ZYYS_TJNK," +
                        "ZYYS_TJPFK," +
                        "ZYYS_TJSJNK," +
                        "ZYYS_TJWK," +
                        "ZYYS_TJYK," +
                        "ZYYS_TJEBYHK," +
                        "ZYYS_TJJSK," +
                        "ZYYS_TJKFYX," +
                        "ZYYS_TJXEWK," +
                        "ZYYS_TJKQK," +
                        "ZYYS_TJLCBLK," +
                        "ZYYS_TJMZK," +
                        "ZYYS_TJYXJYK," +
                        "ZYYS_TJYXYXK," +
                        "ZYYS_TJQKYS," +

                        "ZYYS_GSEKYJD," +
                        "ZYYS_GSEBYHKYJD," +
                        "ZYYS_GSFCKYJD," +
                        "ZYYS_GSJZKYJD," +
                        "ZYYS_GSJSKYJD," +
                        "ZYYS_GSKFYXYJD," +
                        "ZYYS_GSKQKYJD," +
                        "ZYYS_GSLCBLKYJD," +
                        "ZYYS_GSMZKYJD," +
                        "ZYYS_GSNKYJD," +
                        "ZYYS_GSPFKYJD," +
                        "ZYYS_GSQKYXYJD," +
                        "ZYYS_GSSJNKYJD," +
                        "ZYYS_GSWKYJD," +
                        "ZYYS_GSXEWKYJD," +
                        "ZYYS_GSYKYJD," +
                        "ZYYS_GSYXJYKYJD," +
                        "ZYYS_GSYXYXYJD," +
                        "ZYYS_GSHYXK," +
                        "ZYYS_GSFSK," +
                        "ZYYS_GSCSYXK," +
                        "ZYYS_GSFSZLK," +
                        "ZYYS_GSYFYXK," +
                        "ZYYS_GSKQNK," +
                        "ZYYS_GSKQHMWK," +
                        "ZYYS_GSKQXFK," +
                        "ZYYS_GSKQZJK," +
                        "ZYYS_GSKQBLK," +
                        "ZYYS_GSSJWK," +
                        "ZYYS_GSXXWK," +
                        "ZYYS_GSMNWK," +
                        "ZYYS_GSZXWK," +
                        "ZYYS_GSZYQK," +

                        "ZYYS_NMGEK," +
                        "ZYYS_NMGEWK," +
                        "ZYYS_NMGEBYHK," +
                        "ZYYS_NMGFCK," +
                        "ZYYS_NMGJZK," +
                        "ZYYS_NMGJSK," +
                        "ZYYS_NMGKFYX," +
                        "ZYYS_NMGKQK," +
                        "ZYYS_NMGLCBLK," +
                        "ZYYS_NMGMZK," +
                        "ZYYS_NMGNK," +
                        "ZYYS_NMGPFK," +
                        "ZYYS_NMGQKYX," +
                        "ZYYS_NMGSJNK," +
                        "ZYYS_NMGWK," +
                        "ZYYS_NMGYK," +
                        "ZYYS_NMGYXJYK," +
                        "ZYYS_NMGYXYX," +
                        "ZYYS_NMGSJWK," +
                        "ZYYS_NMGXXWK," +
                        "ZYYS_NMGMNWK," +
                        "ZYYS_NMGZXWK," +
                        "ZYYS_NMGGK," +
                        "ZYYS_NMGKQNK," +
                        "ZYYS_NMGKQHMWK," +
                        "ZYYS_NMGKQXFK," +
                        "ZYYS_NMGKQZJK," +
                        "ZYYS_NMGKQBLK," +
                        "ZYYS_NMGFSK," +
                        "ZYYS_NMGFSZLK," +
                        "ZYYS_NMGHYXK," +
                        "ZYYS_NMGCSYXK," +
                        "ZYYS_NMGYFYXK," +


                        "ZYYS_CQBLKYJD," +
                        "ZYYS_CQEKYJD," +
                        "ZYYS_CQEWKYJD," +
                        "ZYYS_CQEBYHKYJD," +
                        "ZYYS_CQFCKYJD," +
                        "ZYYS_CQJZKYJD," +
                        "ZYYS_CQJSKYJD," +
                        "ZYYS_CQKFYXYJD," +
                        "ZYYS_CQMZKYJD," +
                        "ZYYS_CQNKYJD," +
                        "ZYYS_CQPFKYJD," +
                        "ZYYS_CQQKYXYJD," +
                        "ZYYS_CQSJNKYJD," +
                        "ZYYS_CQWKYJD," +
                        "ZYYS_CQYKYJD," +
                        "ZYYS_CQYXJYKYJD," +
                        "ZYYS_CQYXYXYJD," +
                        "ZYYS_CQGKEJD," +
                        "ZYYS_CQMNWKEJD," +
                        "ZYYS_CQSJWKEJD," +
                        "ZYYS_CQXXWKEJD," +
                        "ZYYS_CQHYXK," +
                        "ZYYS_CQFSZLK," +
                        "ZYYS_CQCSYXK," +
                        "ZYYS_CQYFYX," +
                        "ZYYS_CQKQNK," +
                        "ZYYS_CQKQZJK," +
                        "ZYYS_CQKQQK," +
                        "ZYYS_CQZXZWK," +
                        "ZYYS_CQKQXFK," +
                        "ZYYS_CQKQHMWK," +
                        "ZYYS_CQKQBLK," +


                        "ZYYS_JLZLXA," +
                        "ZYYS_JLEK," +
                        "ZYYS_JLEWK," +
                        "ZYYS_JLEBYHK," +
                        "ZYYS_JLFCK," +
                        "ZYYS_JLJZK," +
                        "ZYYS_JLKFYX," +
                        "ZYYS_JLLCBLK," +
                        "ZYYS_JLJSK," +
                        "ZYYS_JLMZK," +
                        "ZYYS_JLNK," +
                        "ZYYS_JLPFK," +
                        "ZYYS_JLQKYX," +
                        "ZYYS_JLSJNK," +
                        "ZYYS_JLWK," +
                        "ZYYS_JLYK," +
                        "ZYYS_JLYXJYK," +
                        "ZYYS_JLYXYX," +
                        "ZYYS_JLGK," +

                        "ZYYS_QHEK," +
                        "ZYYS_QHEWK," +
                        "ZYYS_QHFCK," +
                        "ZYYS_QHEBYHK," +
                        "ZYYS_QHJZK," +
                        "ZYYS_QHJSK," +
                        "ZYYS_QHKFYX," +
                        "ZYYS_QHKQK," +
                        "ZYYS_QHLCBLK," +
                        "ZYYS_QHMZK," +
                        "ZYYS_QHPFK," +
                        "ZYYS_QHNK," +
                        "ZYYS_QHQKYX," +
                        "ZYYS_QHSJNK," +
                        "ZYYS_QHWK," +
                        "ZYYS_QHYK," +
                        "ZYYS_QHYXJYK," +
                        "ZYYS_QHYXYX," +
                        "ZYYS_QHSJWK," +
                        "ZYYS_QHXXWK," +
                        "ZYYS_QHMNWK," +
                        "ZYYS_QHZXWK," +
                        "ZYYS_QHGK," +
                        "ZYYS_QHKQNK," +
                        "ZYYS_QHKQHMWK," +
                        "ZYYS_QHKQXFK," +
                        "ZYYS_QHKQZJK," +
                        "ZYYS_QHFSK," +
                        "ZYYS_QHFSZLK," +
                        "ZYYS_QHHYXK," +
                        "ZYYS_QHCSYXK," +
                        "ZYYS_QHYFYXK," +
                        "ZYYS_QHKQBLK," +

                        "ZYYS_SANXEK," +
                        "ZYYS_SANXEWK," +
                        "ZYYS_SANXEBYHK," +
                        "ZYYS_SANXFCK," +
                        "ZYYS_SANXJZK," +
                        "ZYYS_SANXJSK," +
                        "ZYYS_SANXKFYX," +
                        "ZYYS_SANXKQK," +
                        "ZYYS_SANXLCBLK," +
                        "ZYYS_SANXMZK," +
                        "ZYYS_SANXNK," +
                        "ZYYS_SANXPFK," +
                        "ZYYS_SANXQKYX," +
                        "ZYYS_SANXSJNK," +
                        "ZYYS_SANXYK," +
                        "ZYYS_SANXYXJYK," +
                        "ZYYS_SANXYXYX," +
                        "ZYYS_SANXWK," +

                        "ZYYS_YNFCK," +
                        "ZYYS_YNEK," +
                        "ZYYS_YNEBHK," +
                        "ZYYS_YNKQK," +
                        "ZYYS_YNNK," +
                        "ZYYS_YNWK," +
                        "ZYYS_YNYK," +
                        "ZYYS_YNMZK," +
                        "ZYYS_YNPFK," +
                        "ZYYS_YNJZK," +
                        "ZYYS_YNJSK," +
                        "ZYYS_YNSJNK," +
                        "ZYYS_YNQK," +
                        "ZYYS_YNKFYXK," +
                        "ZYYS_YNSJWK," +
                        "ZYYS_YNXXWK," +
                        "ZYYS_YNMNWK," +
                        "ZYYS_YNZXWK," +
                        "ZYYS_YNGK," +
                        "ZYYS_YNEWK," +
                        "ZYYS_YNLCBLK," +
                        "ZYYS_YNJYYXK," +
                        "ZYYS_YNFSK," +
                        "ZYYS_YNCSYXK," +
                        "ZYYS_YNHYXK," +
                        "ZYYS_YNFSZLK," +
                        "ZYYS_YNYFYXK," +
                        "ZYYS_YNKQNK," +
                        "ZYYS_YNKQHMWK," +
                        "ZYYS_YNKQXFKK," +
                        "ZYYS_YNKQZJK," +
                        "ZYYS_YNKQBLK," +
                        "ZYYS_YNZY," +
                        "ZYYS_YNZYQK," +

                        "ZYYS_SHEK," +
                        "ZYYS_SHEBYHK," +
                        "ZYYS_SHFCK," +
                        "ZYYS_SHJZK," +
                        "ZYYS_SHJSK," +
                        "ZYYS_SHKFYXK," +
                        "ZYYS_SHKQK," +
                        "ZYYS_SHLCBLK," +
                        "ZYYS_SHMZK," +
                        "ZYYS_SHNK," +
                        "ZYYS_SHSJNK," +
                        "ZYYS_SHPFK," +
                        "ZYYS_SHQKYX," +
                        "ZYYS_SHWK," +
                        "ZYYS_SHXEWK," +
                        "ZYYS_SHYK," +
                        "ZYYS_SHYXJYK," +
                        "ZYYS_SHYXYXK," +
                        "ZYYS_SHZYEK," +
                        "ZYYS_SHZYFK," +
                        "ZYYS_SHZYGSK," +
                        "ZYYS_SHZYNK," +
                        "ZYYS_SHZYQK," +
                        "ZYYS_SHZYWK," +
                        "ZYYS_SHZYWGK," +
                        "ZYYS_SHZYZJTN," +
                        "ZYYS_SHZLX," +




                        "ZYSJ_YYGLFCX," +
                        "ZYSJ_HUSHIHN," +
                        "ZYSJ_YIJIHN," +
                        "ZYSJ_YAOSHIHN," +
                        "ZYSJ_YISHIHN," +

                        "SJ_YYGLFCX," +
                        "SJ_YISHIHN," +
                        "SJ_YAOSHIHN," +
                        "SJ_YIJIHN," +
                        "SJ_HUSHIHN," +

                        "ZYYS_JLCSYXK," +
                        "ZYYS_JLFSK," +
                        "ZYYS_JLFSZLK," +
                        "ZYYS_JLHYXK," +
                        "ZYYS_JLKQBLK," +
                        "ZYYS_JLKQHMWK," +
                        "ZYYS_JLKQNK," +
                        "ZYYS_JLKQXFK," +
                        "ZYYS_JLKQZJK," +
                        "ZYYS_JLMNWK," +
                        "ZYYS_JLSJWK," +
                        "ZYYS_JLXXWK," +
                        "ZYYS_JLYFYXK," +
                        "ZYYS_JLZXWK," +
                        "ZYYS_JLZYQK");

        // Returns the shared builder. All 21 entries of getSjCodes, and the five YYSB_ and YSDQKH_
        // entries of getWsxCodes, are contained in this list, so a code present in either of those
        // lists is present here too. The large capacity this list needs stays with the builder for
        // later getters.
        return buffer;
    }

    /**
     * 获取ZC、ZY、GJZC等需要判断的code值
     */
    public StringBuilder getGjzcCodes() {
        // Clears the builder so this list, which repeats codes found in several other getters, is
        // not appended to the last list written.
        buffer.delete(0, buffer.length());
        // Writes ZC_ and ZY_ codes, many also returned by getZcCodes, getZcCodesExtended and
        // getWsxCodes, followed by two large GJZC_ blocks. Many GJZC_ entries reappear in the
        // second block with ZG_ inserted after the prefix, for example GJZC_QKYX_YTMJ and
        // GJZC_ZG_QKYX_YTMJ, so keeping the two blocks aligned means editing both. The list is not
        // the union of the other getters: ZC_HLXHS_YTMJ from getZcCodes, for one, does not appear
        // here, so this result does not stand in for those lists.
        buffer.append("ZCZYHLXHS," +
                "ZC_KQYXFSS_YTMJ," +
                "ZY_KQYXJSS_YTMJ," +
                "ZC_FSYXJSS_YTMJ," +
                "ZC_FSYXJS_YTMJ," +
                "ZC_JYJSS_YTMJ," +
                "ZY_BLXJSS," +
                "ZY_KFYXZLJSS_YTMJ," +
                "ZY_KFYXJSS_YTMJ," +
                "ZY_YYSI_YTMJ," +
                "ZY_YYS_YTMJ," +
                "ZC_LHJYJSI_YTMJ," +
                "ZC_LHJYJSS_YTMJ," +
                "ZY_WSWJYJS_YTMJ," +
                "ZY_WSWJYJSS_YTMJ," +
                "ZY_BLXJS_YTMJ," +
                "ZC_XLZLS_YTMJ," +
                "ZC_BAXXJSS," +
                "ZC_BAXXJS," +
                "ZY_SXJSS_YTMJ," +
                "ZC_ZYAOSHI_YTMJ," +
                "ZC_ZYS_YTMJ,"+
                "ZC_ZYHLXHS,"+
                "ZC_QK_YTMJ," +
                "ZC_NK_YTMJ," +
                "ZC_XXGNK_YTMJ," +
                "ZC_HXNK_YTMJ," +
                "ZC_XHNK_YTMJ," +
                "ZC_SNK_YTMJ," +
                "ZC_SJNK_YTMJ," +
                "ZC_NFM_YTMJ," +
                "ZC_XYB_YTMJ," +
                "ZC_JHB_YTMJ," +
                "ZC_CRBX_YTMJ," +
                "ZC_FSYLCMYX_YTMJ," +
                "ZC_ZYB_YTMJ," +
                "ZC_WK_YTMJ," +
                "ZC_GWK_YTMJ," +
                "ZC_XXWK_YTMJ," +
                "ZC_SJWK_YTMJ," +
                "ZC_MNWK_YTMJ," +
                "ZC_XRWK_YTMJ," +
                "ZC_SSWK_YTMJ," +
                "ZC_ZXWK_YTMJ," +
                "ZC_FC_YTMJ," +
                "ZC_EK_YTMJ," +
                "ZC_YK_YTMJ," +
                "ZC_EBYHK_YTMJ," +
                "ZC_PFXBX_YTMJ," +
                "ZC_JSBX_YTMJ," +
                "ZC_ZLNKX_YTMJ," +
                "ZC_ZLWKX_YTMJ," +
                "ZC_ZLFSZLX_YTMJ," +
                "ZC_FS_YTMJ," +
                "ZC_HYX_YTMJ," +
                "ZC_CSBYX_YTMJ," +
                "ZC_MZ_YTMJ," +
                "ZC_KFYX_YTMJ," +
                "ZC_BLX_YTMJ," +
                "ZC_LCYXJYX_YTMJ," +
                "ZC_KQ_YTMJ," +
                "ZC_KQNK_YTMJ," +
                "ZC_KQHMWK_YTMJ," +
                "ZC_KQXF_YTMJ," +
                "ZC_KQZJ_YTMJ," +
                "ZC_TTX_YTMJ," +
                "ZC_ZZYX_YTMJ," +
                "ZC_JS_YTMJ," +
                "ZC_JBKZ_YTMJ," +
                "ZC_GGWS_YTMJ," +
                "ZC_ZYBS_YTMJ," +
                "ZC_FYBJ_YTMJ," +
                "ZC_JKJY_YTMJ," +
                "ZC_ZY_YTMJ," +
                "ZC_ZYNK_YTMJ," +
                "ZC_ZYWK_YTMJ," +
                "ZC_ZYFK_YTMJ," +
                "ZC_ZYEK_YTMJ," +
                "ZC_ZYYK_YTMJ," +
                "ZC_ZYEBHK_YTMJ," +
                "ZC_ZYGSK_YTMJ," +
                "ZC_ZYPFXB_YTMJ," +
                "ZC_ZYGCK_YTMJ," +
                "ZC_ZYZJ_YTMJ," +
                "ZC_TNAM_YTMJ," +
                "ZC_ZXYJHNKX_YTMJ," +
                "ZC_ZXYJHWK_YTMJ," +
                "ZC_ZXYJHGSK_YTMJ," +

                "ZC_FSYXZGJS_YTMJ,"+
                "ZC_CSBYXJS_YTMJ," +
                "ZC_XLZLX_YTMJ," +
                "ZC_LCYXJYJS_YTMJ,"+
                "ZC_BLXJS_YTMJ," +
                "ZC_KFYXZLJS_YTMJ," +
                "ZC_LHJYJS_YTMJ," +
                "ZC_WSWJYJS_YTMJ," +
                "ZC_HYXJS,"+
                "ZC_XDJS,"+
                "ZC_XDXJS_YTMJ,"+
                "ZC_ZLFSZLJS,"+
                "ZC_BAXSJS,"+
                "ZC_SXJS_YTMJ,"+
                "ZY_SJDSWJS,"+
                "ZC_YRX_YTMJ,"+
                "ZC_ZYHLX,"+
                "ZC_ZGZYS_YTMJ,"+
                "ZY_LCZY_YTMJ," +
                "ZY_LCZL_YTMJ," +
                "ZY_KQZY_YTMJ," +
                "ZY_KQZL_YTMJ," +
                "ZY_ZYZY_YTMJ," +
                "ZY_ZYZL_YTMJ," +
                "ZY_ZXYZY_YTMJ," +
                "ZY_ZXYZL_YTMJ," +
                "ZY_GWZY_YTMJ," +
                "ZY_GW_ZL," +
                "ZY_XCQKZL,"+
                "ZY_ZYYJD,"+
                "ZY_ZY_CSZCKH,"+
                "ZY_XY_YTMJ,"+
                "ZY_ZYAO_YTMJ,"+
                "ZY_HS_YTMJ," +
                "ZY_SY," +

                "GJZC_QKYX_YTMJ," +
                "GJZC_PTNK_YTMJ," +
                "GJZC_XHNK_YTMJ," +
                "GJZC_SNK_YTMJ," +
                "GJZC_SJNK_YTMJ," +
                "GJZC_NFM_YTMJ," +
                "GJZC_XYBX_YTMJ," +
                "GJZC_CRBX_YTMJ," +
                "GJZC_JJYX_YTMJ," +
                "GJZC_GK_YTMJ," +
                "GJZC_XXWK_YTMJ," +
                "GJZC_SJWK_YTMJ," +
                "GJZC_MNWK_YTMJ," +
                "GJZC_SSWK_YTMJ," +
                "GJZC_ZXWK_YTMJ," +
                "GJZC_ENK_YTMJ," +
                "GJZC_YK_YTMJ," +
                "GJZC_EBYHK_YTMJ," +
                "GJZC_PFXBX_YTMJ," +
                "GJZC_JSBX_YTMJ," +
                "GJZC_ZLX_YTMJ," +
                "GJZC_FSZD_YTMJ," +
                "GJZC_CS_YTMJ," +
                "GJZC_KFYX_YTMJ," +
                "GJZC_BLX_YTMJ," +
                "GJZC_KQYX_YTMJ," +
                "GJZC_KQK_YTMJ," +
                "GJZC_KQHMWK_YTMJ," +
                "GJZC_KQXF_YTMJ," +
                "GJZC_KQZJ_YTMJ," +
                "GJZC_ZYQK_YTMJ," +
                "GJZC_ZYNK_YTMJ," +
                "GJZC_ZYFK_YTMJ," +
                "GJZC_ZYEK_YTMJ," +
                "GJZC_ZYGSK_YTMJ," +
                "GJZC_ZYTN_YTMJ," +
                "GJZC_ZYZJ_YTMJ," +
                "GJZC_ZXYJHWK_YTMJ," +
                "GJZC_ZXYJHNK_YTMJ," +
                "GJZC_ZZYX_YTMJ," +
                "GJZC_JS_YTMJ," +
                "GJZC_JBKZ_YTMJ," +
                "GJZC_FSWS_YTMJ," +
                "GJZC_FVBJ_YTMJ," +
                "GJZC_ETBJ_YTMJ," +
                "GJZC_LCYY_YTMJ," +
                "GJZC_LNYX_YTMJ," +
                "GJZC_FSB_YTMJ," +
                "GJZC_ZLFS_YTMJ," +
                "GJZC_ZLWK_YTMJ," +
                "GJZC_LCYX_YTMJ," +
                "GJZC_YYYX_YTMJ," +
                "GJZC_ZYX_YTMJ," +
                "GJZC_LCHL_YTMJ," +
                "GJZC_NKHLTX," +
                "GJZC_WKHLTX," +
                "GJZC_FCKHL_YTMJ," +
                "GJZC_EKHL_YTMJ," +
                "GJZC_JJHL_YTMJ," +
                "GJZC_YXJYHX_YTMJ," +
                "GJZC_LCJY_YTMJ," +
                "GJZC_YXJYJCJYJS_YTMJ," +
                "GJZC_LCYXJYJS_YTMJ," +
                "GJZC_YXJYLCXYJS_YTMJ," +
                "GJZC_YFJKWSWJYJS_YTMJ," +
                "GJZC_CSYXJS_YTMJ," +
                "GJZC_FSYXJS_YTMJ," +
                "GJZC_JHBX," +
                "GJZC_EWK," +
                "GJZC_HYX," +
                "GJZC_ZYWK," +
                "GJZC_ZYYK," +
                "GJZC_ZYEBY," +
                "GJZC_ZYGC," +
                "GJZC_ZYPF," +
                "GJZC_HJWS," +
                "GJZC_ZYWS," +
                "GJZC_JKJYYCJ," +
                "GJZC_YSWS," +
                "GJZC_XXSRWS," +
                "GJZC_WSDL," +
                "GJZC_WSGL," +
                "GJZC_ZYB," +
                "GJZC_TTX," +
                "GJZC_BTFY," +
                "GJZC_ZYHL," +
                "GJZC_YXJYJCJY," +
                "GJZC_YXJYLCMY," +
                "GJZC_YXJYLCWSW," +
                "GJZC_YXJYLCXY," +
                "GJZC_YXJYHXJS," +
                "GJZC_YXJYMYJS," +
                "GJZC_YXJYWSW," +
                "GJZC_LHJYJS," +
                "GJZC_XDXJS," +
                "GJZC_SXJS," +
                "GJZC_BAXXJS," +
                "GJZC_SJDSLNDTJS," +
                "GJZC_HYXJS," +
                "GJZC_KFYXJS," +
                "GJZC_ZXYJHFK," +
                "GJZC_ZXYJHEK," +
                "GJZC_ZXYJHGK," +

                "GJZC_ZG_QKYX_YTMJ," +
                "GJZC_ZG_PTNK_YTMJ," +
                "GJZC_ZG_XHNK_YTMJ," +
                "GJZC_ZG_SNK_YTMJ," +
                "GJZC_ZG_SJNK_YTMJ," +
                "GJZC_ZG_NFM_YTMJ," +
                "GJZC_ZG_XYBX_YTMJ," +
                "GJZC_ZG_CRBX_YTMJ," +
                "GJZC_ZG_JJYX_YTMJ," +
                "GJZC_ZG_GK_YTMJ," +
                "GJZC_ZG_XXWK_YTMJ," +
                "GJZC_ZG_SJWK_YTMJ," +
                "GJZC_ZG_MNWK_YTMJ," +
                "GJZC_ZG_SSWK_YTMJ," +
                "GJZC_ZG_ZXWK_YTMJ," +
                "GJZC_ZG_FCKTX," +
                "GJZC_ZG_ENK_YTMJ," +
                "GJZC_ZG_EBYHK_YTMJ," +
                "GJZC_ZG_PFXBX_YTMJ," +
                "GJZC_ZG_JSBX_YTMJ," +
                "GJZC_ZG_ZLX_YTMJ," +
                "GJZC_ZG_FSZD_YTMJ," +
                "GJZC_ZG_CS_YTMJ," +
                "GJZC_ZG_KFYX_YTMJ," +
                "GJZC_ZG_BLX_YTMJ," +
                "GJZC_ZG_KQYX_YTMJ," +
                "GJZC_ZG_KQK_YTMJ," +
                "GJZC_ZG_KQHMWK_YTMJ," +
                "GJZC_ZG_KQXF_YTMJ," +
                "GJZC_ZG_KQZJ_YTMJ," +
                "GJZC_ZG_ZYQK_YTMJ," +
                "GJZC_ZG_ZYNK_YTMJ," +
                "GJZC_ZG_ZYFK_YTMJ," +
                "GJZC_ZG_ZYEK_YTMJ," +
                "GJZC_ZG_ZYGSK_YTMJ," +
                "GJZC_ZG_ZYTN_YTMJ," +
                "GJZC_ZG_ZYZJ_YTMJ," +
                "GJZC_ZG_ZXYJHWK_YTMJ," +
                "GJZC_ZG_ZXYJHNK_YTMJ," +
                "GJZC_ZG_ZZYX_YTMJ," +
                "GJZC_ZG_JS_YTMJ," +
                "GJZC_ZG_JBKZ_YTMJ," +
                "GJZC_ZG_FSWS_YTMJ," +
                "GJZC_ZG_FVBJ_YTMJ," +
                "GJZC_ZG_ETBJ_YTMJ," +
                "GJZC_ZG_LCYY_YTMJ," +
                "GJZC_ZG_LNYX_YTMJ," +
                "GJZC_ZG_FSB_YTMJ," +
                "GJZC_ZG_ZLWK_YTMJ," +
                "GJZC_ZG_ZLFS_YTMJ," +
                "GJZC_ZG_LCYX_YTMJ," +
                "GJZC_ZG_YYYX_YTMJ," +
                "GJZC_ZG_ZYX_YTMJ," +
                "GJZC_ZG_LCHL_YTMJ," +
                "GJZC_ZG_FCKHL_YTMJ," +
                "GJZC_ZG_EKHL_YTMJ," +
                "GJZC_ZG_JJHL_YTMJ," +
                "GJZC_ZG_YXJYHX_YTMJ," +
                "GJZC_ZG_LCJY_YTMJ," +
                "GJZC_ZG_YXJYJCJYJS_Y," +
                "GJZC_ZG_LCYXJYJS_YTMJ," +
                "GJZC_ZG_YXJYLCXYJS_Y," +
                "GJZC_ZG_YFJKWSWJYJS: true," +
                "GJZC_ZG_CSYXJS_YTMJ," +
                "GJZC_ZG_FSYXJS_YTMJ," +
                "GJZC_ZG_JHBX," +
                "GJZC_ZG_EWK," +
                "GJZC_ZG_HYX," +
                "GJZC_ZG_ZYWK," +
                "GJZC_ZG_ZYYK," +
                "GJZC_ZG_ZYEBY," +
                "GJZC_ZG_ZYGC," +
                "GJZC_ZG_ZYPF," +
                "GJZC_ZG_HJWS," +
                "GJZC_ZG_ZYWS," +
                "GJZC_ZG_JKJYYCJ," +
                "GJZC_ZG_YSWS," +
                "GJZC_ZG_XXSRWS," +
                "GJZC_ZG_WSDL," +
                "GJZC_ZG_WSGL," +
                "GJZC_ZG_ZYB," +
                "GJZC_ZG_TTX," +
                "GJZC_ZG_BTFY," +
                "GJZC_ZG_ZYHL," +
                "GJZC_ZG_YXJYJCJY," +
                "GJZC_ZG_YXJYLCMY," +
                "GJZC_ZG_YXJYLCWSW," +
                "GJZC_ZG_YXJYLCXY," +
                "GJZC_ZG_YXJYHXJS," +
                "GJZC_ZG_YXJYMYJS," +
                "GJZC_ZG_YXJYWSW," +
                "GJZC_ZG_LHJYJS," +
                "GJZC_ZG_XDXJS," +
                "GJZC_ZG_SXJS," +
                "GJZC_ZG_BAXXJS," +
                "GJZC_ZG_SJDSLNDTJS," +
                "GJZC_ZG_HYXJS," +
                "GJZC_ZG_ZXYJHFK," +
                "GJZC_ZG_ZXYJHEK," +
                "GJZC_ZG_ZXYJHGK ");

        // Returns the shared builder. Like every getter here, its contents hold only until the
        // next getter on the catalog clears and refills the same object, so callers that keep the
        // list should take a String copy.
        return buffer;
    }




}
