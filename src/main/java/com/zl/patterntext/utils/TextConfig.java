/*
 * Builds a fixed catalogue of decorated text snippets and fourteen groups of single symbols, held
 * in one lazily created shared instance. The private constructor first creates every list. It then
 * fills the snippet list through initList and the symbol groups through initShapeList, and finally
 * gathers the groups, in a fixed order, into one list of lists. Callers reach everything through
 * getInstance. The getters hand back the instance's own list objects, so a change made through any
 * getter is seen by every later caller.
 */
package com.zl.patterntext.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides these lists, and their contents come only from the literals in the two
 * init methods, so every process starts with the same data.
 */
public class TextConfig {

    /**
     * Marked volatile so the double-checked test in getInstance cannot see a reference to a
     * TextConfig whose constructor has not finished filling the lists. It stays null until the
     * first getInstance call.
     */
    private static volatile TextConfig mInstance;
    /**
     * Snippet list returned by getTextConfig; unlike the symbol groups, it is not placed in
     * mAllSymbolList. After initList it holds every snippet twice, the second copy following the
     * first in the same order.
     */
    private List<String> mList;
    private List<String> mArrowList; // 箭头
    private List<String> mSpecialshapeList; // 特殊图形
    private List<String> mCurrencyList; // 货币
    private List<String> mNumList; // 数学符号
    private List<String> mMusicList; // 音符
    private List<String> mCrossList; // 十字符号
    private List<String> mWrongList; // 对错符号
    private List<String> mStarList; // 星星符号
    private List<String> mConstellationList; // 星座标志
    private List<String> mChessList; // 国际象棋符号
    private List<String> mPokerList; // 扑克图标
    private List<String> mAlphabetList; // 希腊字母（大写）
    private List<String> mLegalList; // 法律标志
    private List<String> mPunctuationList; // 标点符号

    /**
     * List of the fourteen symbol groups. It holds the same list objects as the individual fields,
     * not copies, so a change made through either path shows in both. Index 0 is the arrow group,
     * index 5 the cross group and index 13 the punctuation group.
     */
    private List<List<String>> mAllSymbolList;

    /**
     * Private, so getInstance is the only way to obtain an instance. Every list must exist before
     * the two init methods run, because those methods add straight into the fields.
     */
    private TextConfig() {
        mList = new ArrayList<>();
        mArrowList = new ArrayList<>();
        mSpecialshapeList = new ArrayList<>();
        mCurrencyList = new ArrayList<>();
        mNumList = new ArrayList<>();
        mMusicList = new ArrayList<>();
        mCrossList = new ArrayList<>();
        mWrongList = new ArrayList<>();
        mStarList = new ArrayList<>();
        mConstellationList = new ArrayList<>();
        mChessList = new ArrayList<>();
        mPokerList = new ArrayList<>();
        mAlphabetList = new ArrayList<>();
        mLegalList = new ArrayList<>();
        mPunctuationList = new ArrayList<>();
        mAllSymbolList = new ArrayList<>();


        // The two init methods write disjoint fields, so their order relative to each other does
        // not affect the result.
        initList();
        initShapeList();

        // The order of these adds fixes each group's index in mAllSymbolList, and it differs from
        // the order in which initShapeList fills them. For example, the cross group sits at index
        // 5 here though its block is filled near the end. A caller that picks a group by position
        // depends on this sequence, so inserting or moving a line here shifts every later index.
        mAllSymbolList.add(mArrowList);
        mAllSymbolList.add(mSpecialshapeList);
        mAllSymbolList.add(mCurrencyList);
        mAllSymbolList.add(mNumList);
        mAllSymbolList.add(mMusicList);
        mAllSymbolList.add(mCrossList);
        mAllSymbolList.add(mWrongList);
        mAllSymbolList.add(mStarList);
        mAllSymbolList.add(mConstellationList);
        mAllSymbolList.add(mChessList);
        mAllSymbolList.add(mPokerList);
        mAllSymbolList.add(mAlphabetList);
        mAllSymbolList.add(mLegalList);
        mAllSymbolList.add(mPunctuationList);
    }

    /**
     * Fills the snippet list with literal strings, some written as escape sequences. Several
     * contain \n, so one entry spans more than one line when shown. Entries are added in display
     * order, and none is checked or deduplicated.
     */
    private void initList() {
        mList.add("🐹𝟚𝟘𝟚𝟘🐹");
        mList.add("\u9f20\u0f32\u4f60\u0f32\u597d\u0f32\u770b\u0f32");
        mList.add("\ud83d\udc2d\u2461\u24ea\u2461\u24ea\ud83d\udc2d");
        mList.add("今天 ■■■■■■□□□□ 57.2%");
        mList.add("♥️❤️💜🖤🧡💛💚💙");
        mList.add("💕💞💓💗💖💘💝");
        mList.add("♡ Life+u＝sweet ♡");
        mList.add("\ud83c\udf53\u029c\u1d00\u035f\u1d18\u035f\u1d18\u035f\u028f \u1d20\u1d00\u029f\u1d07\u0274\u1d1b\u026a\u0274\u1d07's \u1d05\u1d00\u028f\u0306\u0308 \u2665");
        mList.add("𝕀 𝕝𝕠𝕧𝕖 𝕪𝕠𝕦 𝟛𝟘𝟘𝟘");
        mList.add("𝗔𝗹𝗹 𝘁𝗵𝗮𝘁 𝘆𝗼𝘂 𝗮𝗿𝗲 𝗶𝘀 𝗮𝗹𝗹 𝘁𝗵𝗮𝘁 𝗜'𝗹𝗹 𝗲𝘃𝗲𝗿 𝒏𝒆𝒆𝒅.");
        mList.add("𝗪𝗲 𝗮𝗿𝗲 𝗺𝗼𝘀𝘁 𝒂𝒍𝒊𝒗𝒆 𝘄𝗵𝗲𝗻 𝘄𝗲'𝗿𝗲 𝗶𝗻 𝗹𝗼𝘃𝗲.");
        mList.add("\ud835\ude45\ud835\ude6a\ud835\ude68\ud835\ude69 \ud835\ude6c\ud835\ude56\ud835\ude63\ud835\ude63\ud835\ude56 \ud835\ude60\u0347\ud835\ude5e\u0347\ud835\ude68\u0347\ud835\ude68\u0347 \ud83c\udd68\ud83c\udd5e\ud83c\udd64");
        mList.add("\u2661 \ud835\ude42\ud835\ude5e\ud835\ude6b\ud835\ude5a \ud835\ude6e\ud835\ude64\ud835\ude6a \ud835\ude69\ud835\ude5d\ud835\ude5a \ud835\ude57\ud835\ude5a\ud835\ude68\ud835\ude69 \ud83c\udf19\u0f72\u0f80");
        mList.add("\u0443\u03c3\u03c5 \u03c9\u03b9\u2113\u2113 \u03b1\u2113\u03c9\u03b1\u0443\u0455 \u0432\u0454 \u043c\u0443 \u2113\u03c3\u03bd\u0454, \u043c\u0443 \u2113\u03c3\u03bd\u0454.");
        mList.add("\ud83c\udf08\u2661 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64 \u262a\ufe0e\u2728");
        mList.add("\u2661\u20dd \ud835\ude91\ud835\ude8a\ud835\ude99\ud835\ude99\ud835\udea2 \ud835\ude8f\ud835\ude8a\ud835\ude9d\ud835\ude91\ud835\ude8e\ud835\ude9b'\ud835\ude9c \ud835\ude8d\ud835\ude8a\ud835\udea2. \u25e1\u0308 \u263d\u22c6\n\u8c22\u20d0\u8c22\u20d0\u60a8\u20d0\u8ba9\u20d0\u6211\u20d0\u6709\u20d0\u4e86\u20d0\u65e0\u20d0\u6761\u20d0\u4ef6\u20d0\u7684\u20d0\u9000\u20d0\u8def\u20d0\n\u53ef\u20d0\u4ee5\u20d0\u968f\u20d0\u65f6\u20d0\u9000\u20d0\u56de\u20d0\u5230\u20d0\u60a8\u20d0\u7684\u20d0\u4fdd\u20d0\u62a4\u20d0\u5708\u20d0");
        mList.add("\u2710. \ud835\ude5b\ud835\ude56\ud835\ude69\ud835\ude5d\ud835\ude5a\ud835\ude67'\ud835\ude68 \ud835\ude3f\ud835\ude56\ud835\ude6e \u3030\ufe0e \ud83c\udf08\u00b7\ud83d\udc6b\u00b7\ud83d\udcf7\n\u60a8\u7684\u80a9\u8180\u662f\u6211\u770b\u4e16\u754c\u7684\u77ad\u671b\u53f0\n\u662f\u60a8\u628a\u6211\u4e3e\u8fc7\u5934\u9876\u770b\u4e16\u754c");
        mList.add("\ud83d\udc68\ud83c\udffb\ud835\ude77\ud835\ude8a\ud835\ude99\ud835\ude99\ud835\udea2 \ud835\ude75\ud835\ude8a\ud835\ude9d\ud835\ude91\ud835\ude8e\ud835\ude9b'\ud835\ude9c \ud835\ude73\ud835\ude8a\ud835\udea2\ud83c\udfe0\ud83d\udc95\n\u00a8\u032e\u2726\u2014\u6211\u6700\u7231\u7684\u5e05\u8001\u5934 \u029a\u2022\u0348\u2687\u2022\u0348\u025e");
        mList.add("\ud83e\udd34\u2113\u03c3\u03bd\u0454 \u0443\u03c3\u03c5 \u2764Father \u2728\n\u5c0f\u65f6\u5019\u6700\u60f3\u8981\u5feb\u5feb\u957f\u5927\n\u800c\u957f\u5927\u540e\u5e0c\u671b\u4f60\u80fd\u6162\u6162\u53d8\u8001\u518d\u6162\u4e00\u70b9");
        mList.add("\u2014 \ud83d\udc70 \u2765\u2765\u2765\u2765\u2765 \ud83d\udc75 \u2014");
        mList.add("👑👑👑\n👸👸👸");
        mList.add("\ud83d\udc52\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u256e\n\ud83d\udc57\u5404\u4f4d\u7f8e\u4e3d\u7684\u4ed9\u5973\u4eec\n\ud83d\udc84 \u8282\u65e5\u5feb\u4e50\n\ud83d\udc8d\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u2802\u256f");
        mList.add("\u2710.\u0274\u026a\u1d04\u1d07 \u1d05\u1d00\u028f \u3030\ufe0e");
        mList.add("\u029a\ud83e\uddf8\u0f80\u0f72\u025e\ufe0e");
        mList.add("𝓜𝓮𝓻𝓻𝔂 𝓒𝓱𝓻𝓲𝓼𝓽𝓶𝓪𝓼 ❄️ 🎄🎁");
        mList.add("/𝑨𝒖𝒈./");
        mList.add("\ud83c\udd70\ud83c\udd84\ud83c\udd76 \u277d");
        mList.add("\ud83c\udd30\ud83c\udd44\ud83c\udd36 \u2467");
        mList.add("⁸/₈ Sᴀᴛᴜʀᴅᴀʏ");
        mList.add("𝟠/𝟠 𝕊𝕒𝕥𝕦𝕣𝕕𝕒𝕪");
        mList.add("𝑶𝑶𝑻𝑫 |");
        mList.add("\ud835\ude48\ud835\ude4a\ud835\ude4f\ud835\ude3f |");
        mList.add("🧢: 👕: 👖: 👞: ");
        mList.add("\u029a \ud835\ude5b\ud835\ude56\ud835\ude69\ud835\ude5d\ud835\ude5a\ud835\ude67'\ud835\ude68 \ud83c\udd53\ud83c\udd50\ud83c\udd68 \u025e\n\u4f60\u662f\u575a\u97e7\u7684\u5927\u6811\n\u4e5f\u662f\u6e29\u67d4\u7684\u9633\u5149");
        mList.add("\ud83c\udf08\u210d\ud835\udd52\ud835\udd61\ud835\udd61\ud835\udd6a \ud835\udd68\ud835\udd56\ud835\udd56\ud835\udd5c");
        mList.add("\ud835\udc70 \ud835\udc89\ud835\udc90\ud835\udc91\ud835\udc86 \ud835\udc9a\ud835\udc90\ud835\udc96 \ud835\udc89\ud835\udc82\ud835\udc97\ud835\udc86 \ud835\udc82 \ud835\udc74\ud835\udc86\ud835\udc93\ud835\udc93\ud835\udc9a \ud835\udc6a\ud835\udc89\ud835\udc93\ud835\udc8a\ud835\udc94\ud835\udc95\ud835\udc8e\ud835\udc82\ud835\udc94");
        mList.add("\ud835\udc7e\ud835\udc89\ud835\udc82\ud835\udc95 \ud835\udc85\ud835\udc90 \ud835\udc98\ud835\udc86 \ud835\udc94\ud835\udc82\ud835\udc9a \ud835\udc95\ud835\udc90 \ud835\udc95\ud835\udc89\ud835\udc86 \ud835\udc88\ud835\udc90\ud835\udc85 \ud835\udc90\ud835\udc87 \ud835\udc85\ud835\udc86\ud835\udc82\ud835\udc95\ud835\udc89? \ud835\udc75\ud835\udc90\ud835\udc95 \ud835\udc95\ud835\udc90\ud835\udc85\ud835\udc82\ud835\udc9a.");
        mList.add("\ud835\ude4b\ud835\ude5e\ud835\ude58\ud835\ude68\ud835\ude3c\ud835\ude67\ud835\ude69");
        mList.add("\ud83c\udd78\ud83c\udd7d\ud83c\udd72\ud83c\udd77\n\ud83c\udd81\ud83c\udd74\ud83c\udd73");
        mList.add("\ud835\udde1\ud835\uddf6\ud835\uddfb\ud835\ude01\ud835\uddf2\ud835\uddfb\ud835\uddf1\ud835\uddfc");
        mList.add("\ud835\udde3\ud835\uddf9\ud835\uddee\ud835\ude06 \ud835\udde6\ud835\ude01\ud835\uddee\ud835\ude01\ud835\uddf6\ud835\uddfc\ud835\uddfb");
        mList.add("\ud835\ude17\ud835\ude0c\ud835\ude19\ud835\ude0d\ud835\ude0c\ud835\ude0a\ud835\ude1b \ud835\ude0b\ud835\ude10\ud835\ude08\ud835\ude19\ud835\ude20");
        mList.add("\ud83d\udd05HE\u14aa\u14aaO \u15e9\u144cG\u144c\u1515T \u5e0c\u671b\u516b\u6708\u8fd0\u6c14\u7206\u68da");
        mList.add("\ud835\udc3b\ud835\udc38\ud835\udc3f\ud835\udc3f\ud835\udc42 \ud835\udc68\ud835\udc96\ud835\udc88\ud835\udc96\ud835\udc94\ud835\udc95 | \u613f\u4e0b\u534a\u5e74\u4e00\u5207\u5b89\u597d\ud83c\udf3c");
        mList.add("\ud83c\udf33\u224b\u224b \ud83c\udfe1 \ud83c\udf43 \u590f\u5929\u7684\u98ce\u6696\u6696\u7684\u5439\u8fc7");
        mList.add("🍇葡萄成熟时");
        mList.add("\u1d55\u0308 \u0274\u026a\u1d04\u1d07 \ud83c\udf35 \u1d55\u0308\u0aa6 \u1d55\u0308 \u0ae9 \ud83c\udfd6\n\u26c5\ud83c\udf7b\ud83c\udf67\ud83c\udf49\ud83c\udf53\ud83c\udf4d\ud83c\udf52\ud83c\udf47\ud83c\udf48\ud83c\udf4e\n\u6ca1\u033b \u6709\u033b \u897f\u033b \u74dc\u033b \u51b0\u033b \u6dc7\u033b \u6dcb\u033b \u7684\u033b \u590f\u033b \u5929\u033b \u4e0d\u033b \u5b8c\u033b \u7f8e\u033b");
        mList.add("\u2661\u2708 \u2661 \ud83c\udfd6 \u2661 \ud83d\ude97 \u2661 \ud83d\ude8a\u2661\u26f5 \u2661\n\ud83c\udf08h a v e  a  s w e e t  d a y\ud83c\udf3b\n\u6574\u20d9 \u4e2a\u20d9 \u590f\u20d9 \u5929\u20d9 \u60f3\u20d9 \u73af\u20d9 \u6e38\u20d9 \u4e16\u20d9 \u754c\u20d9");
        mList.add("🚙 ╭══╮ ╭═══════╮\n  ╭╯整个夏天 ║想和你环游世界\n  ╰⊙ ═ ⊙╯ ╰═⊙═⊙══⊙╯");
        mList.add("\u00a0\u00a0\u029a\u25e1\u0308\u20dd\u025e\u00a0\u6574\u4e2a\u590f\u5929\u60f3\u548c\u4f60\u73af\u6e38\u5168\u4e16\u754c\ud83c\udf43\n\n\u256d \u25dc\u25dd \u0361  \u25dc\u25dd\u256e\n(   \u2e1d\u2e1d\u2e1d\u2070\u20da\u20d9\u0334 \u0f1d \u2070\u20da\u20d9\u0334\u2e1d\u2e1d\u2e1d  )\n\u2570\u25df\u25de  \u035c   \u25df\u25de\u256f\n\u65e5\u5b50\u6709\u76fc\u5934 \u751f\u6d3b\u624d\u53ef\u7231 \u0e05\u055e\u2022\ufecc\u2022\u055e\u0e05\n\n\u2601\ufe0f \u4eca\u5929\u5929\u6c14\u662f\u6674\uff0c\u5fc3\u60c5\u662f\u60f3\u4f60\u0e51\u20d9\u20d8\u00b4\u0f25`\u0e51\u20d9\u20d8\n\n\u4eca\u65e5\u9650\u5b9a \ud83d\udc9b\u672c\u4eba\u5168\u7cd6\u53bb\u51b0 \u201d \u0aa6 \u1d55\u0308 \u0ae9\u0648\u064b");
        mList.add("\ud83c\udd52\ud83c\udd50\ud83c\udd5c \ud83c\udd51\ud83c\udd5e\ud83c\udd68");
        mList.add("♡+♡=♡²");
        mList.add("(\uff61\u30fb//\u03b5//\u30fb\uff61)");
        mList.add("(　ﾟ∀ﾟ) ﾉ♡\n\nヾ(●゜▽゜●)♡ \n\nΣ>―(〃°ω°〃)♡→\n\nε٩(๑> ₃ <)۶з");
        mList.add("≧〔゜゜〕≦\n\n( ´(00)`)\n\nヾ(；ﾟ(OO)ﾟ)ﾉ\n\n(❍ᴥ❍ʋ)\n\n／/( ◕‿‿◕ )＼");
        mList.add("(￣ヘ￣;)\n\n(-_-;)\n\n(-_-メ)\n\n(~_~;)\n\n(๐•̆ ·̭ •̆๐)");
        mList.add("(\u3063\u02d8\u0329\u256d\u256e\u02d8\u0329)\u3063\n\n(\uff61\u2022\u0301\ufe3f\u2022\u0300\uff61)\n\n\u0f3c;\u00b4\u0f0e\u0eb6 \u06dd \u0f0e\u0eb6\u0f3d\n\n\uff61:\uff9f(;\u00b4\u2229`;)\uff9f:\uff61\n\n(\u4e2a_\u4e2a)\n\n(\u00b4\u00b0\u0325\u0325\u0325\u0325\u0325\u0325\u0325\u0325\u03c9\u00b0\u0325\u0325\u0325\u0325\u0325\u0325\u0325\u0325\uff40)");
        // Copies the entries gathered so far and appends the copy, doubling the list. If the
        // literals above add N entries, mList ends with 2N, and entry i equals entry i + N.
        // Anything that counts or indexes these snippets sees the doubled size.
        List<String> text = new ArrayList<>(mList);
        mList.addAll(text);
    }

    /**
     * Lazy access to the single instance using double-checked locking. The outer check skips the
     * lock on every call once the instance exists.
     */
    public static TextConfig getInstance() {
        if (mInstance == null) {
            synchronized (TextConfig.class) {
                // Checked again inside the lock so that two threads which both saw null outside it
                // do not each build their own TextConfig.
                if (mInstance == null) {
                    mInstance = new TextConfig();
                }
            }
        }
        // Every call after the first returns this same object, so all callers share one set of
        // lists for as long as the class stays loaded.
        return mInstance;
    }

    /**
     * Returns the live snippet list, not a copy, so adding to it or clearing it changes what every
     * later caller gets.
     */
    public List<String> getTextConfig() {
        return mList;
    }

    /**
     * Fills each symbol group with one-character strings, one block per group. The blocks run in a
     * different order from the adds in the constructor, which is harmless because each block
     * writes only its own field. Entries keep insertion order, and no block checks for repeats, so
     * any symbol written twice in a block appears twice in that group.
     */
    private void initShapeList() {
        /*
          箭头
        */
        mArrowList.add("⇠");
        mArrowList.add("⇡");
        mArrowList.add("⇢");
        mArrowList.add("⇣");
        mArrowList.add("↞");
        mArrowList.add("↠");
        mArrowList.add("↡");
        mArrowList.add("←");
        mArrowList.add("↑");
        mArrowList.add("→");
        mArrowList.add("↓");
        mArrowList.add("↢");
        mArrowList.add("↣");
        mArrowList.add("↕");
        mArrowList.add("⇞");
        mArrowList.add("⇟");
        mArrowList.add("↫");
        mArrowList.add("↬");
        mArrowList.add("⇜");
        mArrowList.add("⇝");
        mArrowList.add("↚");
        mArrowList.add("↛");
        mArrowList.add("↮");
        mArrowList.add("↭");
        mArrowList.add("⇦");
        mArrowList.add("⇧");
        mArrowList.add("⇨");
        mArrowList.add("⇩");


        /*
          特殊图形
        */
        mSpecialshapeList.add("❤");
        mSpecialshapeList.add("✈");
        mSpecialshapeList.add("✦");
        mSpecialshapeList.add("★");
        mSpecialshapeList.add("☀");
        mSpecialshapeList.add("◆");
        mSpecialshapeList.add("◈");
        mSpecialshapeList.add("▣");
        mSpecialshapeList.add("☻");
        mSpecialshapeList.add("☺");
        mSpecialshapeList.add("☹");
        mSpecialshapeList.add("✉");
        mSpecialshapeList.add("☎");
        mSpecialshapeList.add("☏");
        mSpecialshapeList.add("✆");
        mSpecialshapeList.add("\uFFFD");

        /*
          货币
        */
        mCurrencyList.add("$");
        mCurrencyList.add("¢");
        mCurrencyList.add("£");
        mCurrencyList.add("¤");
        mCurrencyList.add("€");
        mCurrencyList.add("¥");
        mCurrencyList.add("₱");
        mCurrencyList.add("₹");


        /*
          数学符号
        */
        mNumList.add("½");
        mNumList.add("¼");
        mNumList.add("¾");
        mNumList.add("⅓");
        mNumList.add("⅔");
        mNumList.add("⅛");
        mNumList.add("⅜");
        mNumList.add("⅝");
        mNumList.add("‰");
        mNumList.add("‥");
        mNumList.add("<");
        mNumList.add(">");

        /*
          音符
         */
        mMusicList.add("♩");
        mMusicList.add("♪");
        mMusicList.add("♫");
        mMusicList.add("♬");
        mMusicList.add("♭");
        mMusicList.add("♯");

        /*
          对错符号
         */
        mWrongList.add("☑");
        mWrongList.add("☒");
        mWrongList.add("✓");
        mWrongList.add("✔");
        mWrongList.add("✖");
        mWrongList.add("✗");
        mWrongList.add("✘");


        /*
          星星符号
        */
        mStarList.add("✭");
        mStarList.add("✮");
        mStarList.add("☆");
        mStarList.add("✪");
        mStarList.add("✡");
        mStarList.add("✯");
        mStarList.add("✵");
        mStarList.add("✶");
        mStarList.add("✸");
        mStarList.add("✹");
        mStarList.add("✺");
        mStarList.add("✻");
        mStarList.add("❋");
        mStarList.add("✪");
        mStarList.add("✱");
        mStarList.add("✲");
        mStarList.add("✳");
        mStarList.add("✴");
        mStarList.add("❄");
        mStarList.add("❅");
        mStarList.add("❆");

        /*
          星座标志
         */
        mConstellationList.add("♈");
        mConstellationList.add("♉");
        mConstellationList.add("♊");
        mConstellationList.add("♋");
        mConstellationList.add("♌");
        mConstellationList.add("♍");
        mConstellationList.add("♎");
        mConstellationList.add("♏");
        mConstellationList.add("♐");
        mConstellationList.add("♑");
        mConstellationList.add("♒");
        mConstellationList.add("♓");


        /*
          国际象棋符号
         */
        mChessList.add("♚");
        mChessList.add("♛");
        mChessList.add("♜");
        mChessList.add("♝");
        mChessList.add("♞");
        mChessList.add("♟");
        mChessList.add("♔");
        mChessList.add("♕");
        mChessList.add("♖");
        mChessList.add("♗");
        mChessList.add("♘");
        mChessList.add("♙");


        /*
          扑克图标
         */
        mPokerList.add("♠");
        mPokerList.add("♡");
        mPokerList.add("♢");
        mPokerList.add("♣");
        mPokerList.add("♤");
        mPokerList.add("♥");
        mPokerList.add("♦");
        mPokerList.add("♧");
        mPokerList.add("ᴗ");

        /*
          希腊字母
         */
        mAlphabetList.add("Γ");
        mAlphabetList.add("Δ");
        mAlphabetList.add("Θ");
        mAlphabetList.add("Λ");
        mAlphabetList.add("Ξ");
        mAlphabetList.add("Π");
        mAlphabetList.add("Σ");
        mAlphabetList.add("Φ");
        mAlphabetList.add("Ψ");
        mAlphabetList.add("Ω");


        /*
          十字符号
         */
        mCrossList.add("☨");
        mCrossList.add("☩");
        mCrossList.add("✝");
        mCrossList.add("✚");
        mCrossList.add("✞");
        mCrossList.add("✟");
        mCrossList.add("✠");
        mCrossList.add("✢");
        mCrossList.add("✣");
        mCrossList.add("✤");
        mCrossList.add("✥");
        mCrossList.add("†");


        /*
          法律标志
         */
        mLegalList.add("®");
        mLegalList.add("©");
        mLegalList.add("℗");
        mLegalList.add("\u2122");
        mLegalList.add("℠");


        /*
          标点符号
         */
        mPunctuationList.add("♔");
        mPunctuationList.add("♕");
        mPunctuationList.add("«");
        mPunctuationList.add("»");
        mPunctuationList.add("\u2039");
        mPunctuationList.add("\u203a");
        mPunctuationList.add("“");
        mPunctuationList.add("”");
        mPunctuationList.add("‘");
        mPunctuationList.add("’");
        mPunctuationList.add("•");
        mPunctuationList.add("◦");
        mPunctuationList.add("¡");
        mPunctuationList.add("¿");
        mPunctuationList.add("℅");
        mPunctuationList.add("№");
        mPunctuationList.add("&");
        mPunctuationList.add("@");
        mPunctuationList.add("℞");
        mPunctuationList.add("℃");
        mPunctuationList.add("℉");
        mPunctuationList.add("°");
        mPunctuationList.add("|");
        mPunctuationList.add("¦");
        mPunctuationList.add("–");
        mPunctuationList.add("—");
        mPunctuationList.add("…");
        mPunctuationList.add("¶");
        mPunctuationList.add("∼");
        mPunctuationList.add("≠");
        mPunctuationList.add("♔");
        mPunctuationList.add("♕");
    }

    /**
     * Like every group getter below, returns the field itself rather than a copy. The same object
     * is also element 0 of getmAllSymbolList, so edits made through one are seen through the
     * other.
     */
    public List<String> getArrowList() {
        return mArrowList;
    }

    /**
     * The cross group is element 5 of mAllSymbolList, between the music and right/wrong groups,
     * regardless of where its fill block sits.
     */
    public List<String> getCrossList() {
        return mCrossList;
    }

    /**
     * Element 1 of mAllSymbolList; the same list object.
     */
    public List<String> getSpecialshapeList() {
        return mSpecialshapeList;
    }

    /**
     * Element 2 of mAllSymbolList.
     */
    public List<String> getCurrencyList() {
        return mCurrencyList;
    }

    /**
     * Element 3 of mAllSymbolList.
     */
    public List<String> getNumList() {
        return mNumList;
    }

    /**
     * Element 4 of mAllSymbolList.
     */
    public List<String> getMusicList() {
        return mMusicList;
    }

    /**
     * Element 6 of mAllSymbolList, following the cross group.
     */
    public List<String> getWrongList() {
        return mWrongList;
    }

    /**
     * Element 7 of mAllSymbolList.
     */
    public List<String> getStarList() {
        return mStarList;
    }

    /**
     * Element 8 of mAllSymbolList.
     */
    public List<String> getConstellationList() {
        return mConstellationList;
    }

    /**
     * Element 9 of mAllSymbolList.
     */
    public List<String> getChessList() {
        return mChessList;
    }

    /**
     * Element 10 of mAllSymbolList.
     */
    public List<String> getPokerList() {
        return mPokerList;
    }

    /**
     * Element 11 of mAllSymbolList.
     */
    public List<String> getAlphabetList() {
        return mAlphabetList;
    }

    /**
     * Element 12 of mAllSymbolList.
     */
    public List<String> getLegalList() {
        return mLegalList;
    }

    /**
     * Element 13, the last in mAllSymbolList.
     */
    public List<String> getPunctuationList() {
        return mPunctuationList;
    }

    /**
     * Returns the outer list itself, whose elements are the live group lists, so callers can walk
     * the groups by index 0 to 13 in the order set in the constructor. Adding or removing an
     * element of this outer list leaves the individual group fields and their getters unchanged,
     * but it shifts the positions that index-based callers rely on.
     */
    public List<List<String>> getmAllSymbolList() {
        return mAllSymbolList;
    }
}
