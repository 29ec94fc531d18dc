/*
 * Names every page entry template the client knows and maps a raw template string to one of these
 * constants. Each constant carries its exact text in templateValue. toString returns that text and
 * fromString looks it up again, so the two round-trip for every constant. Null, and strings that
 * match no constant, become CUSTOM, which therefore also stands for templates this enum has no
 * entry for. The values listed are all distinct, so a lookup matches at most one constant.
 */
package axis.android.sdk.client.ui.pageentry

/**
 * List of page entry templates
 */
enum class PageEntryTemplate(val templateValue: String) {

    /**
     * Matching is exact and case-sensitive, so the spaces, colons and parentheses in these values
     * are part of the key.
     */
    TEXT_HEADING("Text Heading"),
    EDITORIAL_TEXT("Editorial Text"),
    SUPPORT_TEXT("Support Text"),
    EDITORIAL_IMAGE("Editorial Image"),
    IMAGE_HEADING("Image Heading"),
    AUTOMATIC_HEADER("Automatic Header"),
    CUSTOM_ROW("Custom Row"),
    /**
     * Aspect-ratio text such as 7:1 appears only in the value; the constant name leaves it out.
     */
    BANNER("7:1 Hero (Banner)"),
    HERO_CAROUSEL("3:1 Hero (Standard)"),
    HERO_FULLSCREEN("Hero (Full Screen)"),
    POSTER_STANDARD("2:3 Poster (Standard)"),
    POSTER_TITLE("2:3 Poster (Title)"),
    POSTER_HERO("2:3 Poster (Hero)"),
    POSTER_HERO_BLOCK("2:3 Poster (Block Hero)"),
    TILE_STANDARD("16:9 Tile (Standard)"),
    TILE_REDUCED("16:9 Tile (Reduced)"),
    TILE_TITLE("16:9 Tile (Title)"),
    TILE_HERO("16:9 Tile (Hero)"),
    TILE_HERO_BLOCK("16:9 Tile (Block Hero)"),
    TILE_BLOCK("16:9 Tile (Block)"),
    BLOCK_STANDARD("4:3 Block (Standard)"),
    BLOCK_REDUCED("4:3 Block (Reduced)"),
    BLOCK_HERO("4:3 Block (Hero)"),
    TEXT_STANDARD("Text (Standard)"),
    TEXT_REDUCED("Text (Reduced)"),
    TEXT_COLUMN("Text (Column - TV)"),
    HERO_STANDARD("3:1 Carousel (Standard)"),
    SQUARE_STANDARD("1:1 Square (Standard)"),
    TALL_STANDARD("1:2 Tall (Standard)"),
    CUSTOM_IMAGE_EXAMPLE("Custom Image Example"),
    USER_TILE_REDUCED("User (16:9 Tile Reduced)"),
    USER_TILE_STANDARD("User (16:9 Tile Standard)"),
    USER_POSTER_STANDARD("User (2:3 Poster Standard)"),
    USER_BLOCK_REDUCED("User (4:3 Block Reduced)"),
    USER_BLOCK_STANDARD("User (4:3 Block Standard)"),
    /**
     * Here the value is the constant's own name, unlike the display-style values above it.
     */
    I_FRAME("I_FRAME"),
    /**
     * fromString also returns this constant for anything it cannot match, so a literal Custom
     * template and an unknown one look the same to callers.
     */
    CUSTOM("Custom"),

    // Legacy templates
    H_1("H1"),
    H_7("H7"),
    H_2("H2"),
    H_5("H5"),
    H_6("H6"),
    DRH_6("DRH6"),
    H_9("H9"),
    H_10("H10"),
    H_11("H11"),
    DH_1("DH1"),
    DH_2("DH2"),
    D_1("D1"),
    D_2("D2"),
    D_3("D3"),
    D_4("D4"),
    D_5("D5"),
    D_6("D6"),
    D_7("D7"),
    D_8("D8"),
    D_9("D9"),
    D_10("D10"),
    DRD_11("DRD11"),

    // Legacy search
    SEARCH_MOVIES("results-movies"),
    SEARCH_TV("results-tv"),
    SEARCH_PEOPLE("results-people"),
    SEARCH_COMPETITIONS("results-competitions"),
    SEARCH_EVENTS("results-events"),
    SEARCH_TEAMS("results-teams"),
    SEARCH_CONFEDERATIONS("results-confederations"),
    SEARCH_PERSONS("results-persons"),
    SEARCH_NEWS_HIGHLIGHTS("results-newsHighlights"),
    SEARCH_PLAYABLE("results-playable"),
    SEARCH_SERIES("results-series"),

    // Legacy Promo
    P_1("P1"),
    P_2("P2"),

    // Legacy television
    T_1("T1"),
    T_1_TA("T1 (TA)"),
    T_1_DARK("T_1_DARK"),
    T_2("T2"),

    // Legacy Big Tile
    B_1("B1"),
    B_2("B2"),

    //Legacy Small Tile
    S_1("S1"),
    S_2("S2"),

    // Legacy Tall Tile
    TL_1("TL1"),
    TL_2("TL2"),

    // Legacy Color Tile
    T_3("T3"),
    B_3("B3"),
    S_3("S3"),

    // EPG channel template
    EPG_1("EPG1"),

    //Video
    U_1("U1"),
    U_2("U2"),
    U_3("U3"),
    U_4("U4"),
    DRU2("DRU2"),

    // Misc
    TX_1("TX1"),

    // Misc
    PR_1("PR1"),

    LFH_1("LFH1"),
    LFH_2("LFH2"),
    LH_1("LH1"),
    LH_2("LH2"),

    // Custom Search pairing template
    CS_1("CS1"),
    CS_2("CS2"),
    CS_3("CS3"),
    CS_4("CS4"),
    CS_5("CS5"),

    // Editorial
    ED_1("ED1"),
    ED_5("ED5"),
    ED_4("ED4"),
    ED2("ED2"),
    ED_3("ED3"),
    DRED_6("DRED6"),

    // Auth/Shopping
    AH_1("AH1"),
    AH_2("AH2"),
    AH_3("AH3"),
    A_1("A1"),
    A_2("A2"),
    A_3("A3"),
    A_4("A4"),
    A_5("A5"),
    A_6("A6"),

    /**
     * Values like this one are camel-case words rather than short codes, and they must match in
     * the same case.
     */
    SETTINGS("Settings"),

    MANAGE_MY_ACCOUNT("ManageMyAccount"),

    // Progress & Brand
    PB_1("PB1"),
    PB_2("PB2"),
    PB_3("PB3"),
    PB_4("PB4"),

    // Tile Banner format
    TB_1("TB1"),
    TB_2("TB2"),
    TB_3("TB3"),
    TB_4("TB4"),

    DRTB_4("DRTB4"),

    SB_1("SB1"),
    SB_2("SB2"),
    SB_3("SB3"),
    SB_4("SB4"),   

    X2("X2"),
    X3("X3"),
    XH1("XH1"),

    DRX11("DRX11"),

    //Channels live
    CHD1("CHD1"),

    //Channels flipping
    CH1("CH1"),

    //EPG
    EPG4("EPG4"),
    DREPG5("DREPG5"),

    DREPG6("DREPG6"),
    EPG3("EPG3"),

    //Standby
    CH2("CH2"),
    CHD2("CHD2"),

    //Card
    STV2("STV2"),

    //Grid
    ST3("ST3"),

    ST1("ST1"),

    C1("C1"),

    STV3("STV3"),

    //Hover
    SHC1("SHC1"),
    SHCF1("SHCF1"),
    SHE1("SHE1"),
    SHT1("SHT1"),
    SHP1("SHP1"),

    DRST1("DRST1"),
    DRSHE1("DRSHE1"),

    // Simple text page entry
    CUSTOM_JUMP_TO("CustomJumpTo"),

    SIGN_OUT("SignOut"),

    T_4("T4"),
    T_5("T5"),

    LH_3("LH3"),

    // Android TV Launcher Apps Grid Row
    ATV1("ATV1"),

    // Android TV Launcher Favourite Apps Row
    ATV2("ATV2"),

    // Android TV Launcher Apps Grid
    ATV_LAUNCHER_APPS_GRID("ATV_LAUNCHER_APPS"),

    WATCH_HISTORY("WATCH_HISTORY"),

    // Page entry for displaying empty space below the main page row.
    PAGE_BOTTOM("PAGE_BOTTOM"),

    DRCHD3("DRCHD3");

    /**
     * Returning templateValue instead of the constant name means string templates and logging show
     * the text that fromString expects.
     */
    override fun toString(): String {
        return templateValue
    }

    companion object {

        /**
         * JvmStatic lets Java code call PageEntryTemplate.fromString without going through
         * Companion.
         */
        @JvmStatic
        fun fromString(templateValue: String?): PageEntryTemplate {
            // values() builds a fresh array that is scanned linearly on every call. An unknown or
            // null string falls through to the elvis fallback of CUSTOM, so the result is never
            // null.
            return PageEntryTemplate.values().firstOrNull { it.templateValue == templateValue } ?: CUSTOM
        }
    }
}
