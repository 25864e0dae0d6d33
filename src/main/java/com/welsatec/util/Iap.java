/*
 * Static lookup tables for purchase items with ids 1 to 19. GetIap pairs ids across the two
 * six-item groups, and GetName, GetPrice and GetTitle return each id's label, price and
 * description. The groups 1–6 and 7–12 carry the same six prices in the same order, so an id and
 * its GetIap partner always cost the same. Ids outside the tables fall back to the input id, an
 * empty string, or a price of 200.
 */
package com.welsatec.util;

public class Iap {
    /**
     * Swaps each id in 1–6 with id+6 and each id in 7–12 with id-6, so applying it twice gives
     * back the original id: 3 maps to 9, and 9 maps back to 3. Any other id, including 13–19, zero
     * and negatives, is returned unchanged.
     */
    public static int GetIap(int id)
    {
        if (id == 1)
        {
            return 7;
        }
        if (id == 2)
        {
            return 8;
        }
        if (id == 3)
        {
            return 9;
        }
        if (id == 4)
        {
            return 10;
        }
        if (id == 5)
        {
            return 11;
        }
        if (id == 6)
        {
            return 12;
        }
        if (id == 7)
        {
            return 1;
        }
        if (id == 8)
        {
            return 2;
        }
        if (id == 9)
        {
            return 3;
        }
        if (id == 10)
        {
            return 4;
        }
        if (id == 11)
        {
            return 5;
        }
        if (id == 12)
        {
            return 6;
        }
        return id;
    }
    /**
     * Returns a fixed label for ids 1–19. Any other id gets an empty string, because strName keeps
     * its initial value when no case matches.
     */
    public static String GetName(int id)
    {
        String strName = "";
        switch (id)
        {
            //返回金币
            case 1:
                // The labels for 1–6 start with the amounts 66000 to 4500000, and those for 7–12
                // with 22 to 1600. Each amount is followed by a suffix shared within its group.
                strName = "66000\u91d1\u5e01";
                return strName;
            case 2:
                strName = "172500\u91d1\u5e01";
                return strName;
            case 3:
                strName = "360000\u91d1\u5e01";
                return strName;
            case 4:
                strName = "780000\u91d1\u5e01";
                return strName;
            case 5:
                strName = "2100000\u91d1\u5e01";
                return strName;
            case 6:
                strName = "4500000\u91d1\u5e01";
                return strName;
                //返回钞票
            case 7:
                strName = "22\u949e\u7968";
                return strName;
            case 8:
                strName = "60\u949e\u7968";
                return strName;
            case 9:
                strName = "130\u949e\u7968";
                return strName;
            case 10:
                strName = "280\u949e\u7968";
                return strName;
            case 11:
                strName = "750\u949e\u7968";
                return strName;
            case 12:
                strName = "1600\u949e\u7968";
                return strName;

            // Ids 13–18 are the bundles named in the case comments, and their labels all share the
            // same ending.
            case 13://"NewPlayer"
                strName = "\u65b0\u624b\u5927\u793c\u5305";
                return strName;
            case 14://"Advanced"
                strName = "\u8fdb\u9636\u5927\u793c\u5305";
                return strName;
            case 15://"SuperValue"
                strName = "\u8d85\u503c\u5927\u793c\u5305";
                return strName;
            case 16://"Mystery"
                strName = "\u795e\u79d8\u5927\u793c\u5305";
                return strName;
            case 17://"Luxury"
                strName = "\u8c6a\u534e\u5927\u793c\u5305";
                return strName;
            case 18://"Ultimate"
                strName = "\u7ec8\u6781\u5927\u793c\u5305";
                return strName;
            case 19:
                // Id 19's label is the same string that GetTitle returns for 19.
                strName = "\u79fb\u9664\u89c6\u9891\u5e7f\u544a";
                return strName;
        }
        return strName;
    }
    
    /**
     * Any id not listed gets 200, so an unknown id still receives a positive price rather than an
     * error.
     */
    public static int GetPrice(int id) {
        switch (id) {
            // 返回金币
            case 1:
                // Ids 1–6 and 7–12 use the same sequence 12, 30, 68, 128, 328, 648, which keeps
                // GetIap partners at one price. For example, GetPrice(4) and GetPrice(10) both
                // give 128.
                return 12;
            case 2:
                return 30;
            case 3:
                return 68;
            case 4:
                return 128;
            case 5:
                return 328;
            case 6:
                return 648;
            
            // 返回钞票
            case 7:
                return 12;
            case 8:
                return 30;
            case 9:
                return 68;
            case 10:
                return 128;
            case 11:
                return 328;
            case 12:
                return 648;
            
            case 13: //NewPlayer
                // Bundles 13–18 step through 30, 68, 128, 198, 328 and 648, and id 19 costs 98.
                return 30;
            case 14: //Advanced
                return 68;
            case 15: //SuperValue
                return 128;
            case 16: //Mystery
                return 198;
            case 17: //Luxury
                return 328;
            case 18: //Ultimate
                return 648;
            case 19:
                return 98;
            default:
                return 200;
        }
    }
    
    /**
     * Each title for ids 1–18 is the GetName label for the same id with a fixed prefix in front.
     * The prefix is longer for 1–12 than for 13–18, and the shorter one is the last two characters
     * of the longer one. Id 19's title equals its name, and any other id gives an empty string.
     */
    public static String GetTitle(int id) {
        String str_content = "";
        switch (id) {
            // 返回金币
            case 1:
                str_content = "\u7528\u4e8e\u8d2d\u4e7066000\u91d1\u5e01";
                return str_content;
            case 2:
                str_content = "\u7528\u4e8e\u8d2d\u4e70172500\u91d1\u5e01";
                return str_content;
            case 3:
                str_content = "\u7528\u4e8e\u8d2d\u4e70360000\u91d1\u5e01";
                return str_content;
            case 4:
                str_content = "\u7528\u4e8e\u8d2d\u4e70780000\u91d1\u5e01";
                return str_content;
            case 5:
                str_content = "\u7528\u4e8e\u8d2d\u4e702100000\u91d1\u5e01";
                return str_content;
            case 6:
                str_content = "\u7528\u4e8e\u8d2d\u4e704500000\u91d1\u5e01";
                return str_content;
            
            // 返回钞票
            case 7:
                // These strings must stay in step with GetName. Changing an amount in one method
                // but not the other makes the title and the label disagree.
                str_content = "\u7528\u4e8e\u8d2d\u4e7022\u949e\u7968";
                return str_content;
            case 8:
                str_content = "\u7528\u4e8e\u8d2d\u4e7060\u949e\u7968";
                return str_content;
            case 9:
                str_content = "\u7528\u4e8e\u8d2d\u4e70130\u949e\u7968";
                return str_content;
            case 10:
                str_content = "\u7528\u4e8e\u8d2d\u4e70280\u949e\u7968";
                return str_content;
            case 11:
                str_content = "\u7528\u4e8e\u8d2d\u4e70750\u949e\u7968";
                return str_content;
            case 12:
                str_content = "\u7528\u4e8e\u8d2d\u4e701600\u949e\u7968";
                return str_content;
            case 13: //"NewPlayer"
                str_content = "\u8d2d\u4e70\u65b0\u624b\u5927\u793c\u5305";
                return str_content;
            case 14: //"Advanced"
                str_content = "\u8d2d\u4e70\u8fdb\u9636\u5927\u793c\u5305";
                return str_content;
            case 15: //"SuperValue"
                str_content = "\u8d2d\u4e70\u8d85\u503c\u5927\u793c\u5305";
                return str_content;
            case 16: //"Mystery"
                str_content = "\u8d2d\u4e70\u795e\u79d8\u5927\u793c\u5305";
                return str_content;
            case 17: //"Luxury"
                str_content = "\u8d2d\u4e70\u8c6a\u534e\u5927\u793c\u5305";
                return str_content;
            case 18: //"Ultimate"
                str_content = "\u8d2d\u4e70\u7ec8\u6781\u5927\u793c\u5305";
                return str_content;
            case 19:
                // Same text as GetName returns for 19, with no prefix added.
                str_content = "\u79fb\u9664\u89c6\u9891\u5e7f\u544a";
                return str_content;
        }
        return str_content;
    }
}
