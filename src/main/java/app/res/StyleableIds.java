/*
 * Holds forty fixed int arrays of attribute ids, reached by static name because the private
 * constructor blocks instances. Within each non-empty array the ids rise strictly, and an
 * attribute's index in its array is the position a lookup uses. Several arrays are empty, and some
 * ids appear in more than one array at different indexes.
 */
package app.res;

// Attribute id arrays for styleable resources, in table order.
public final class StyleableIds {
    /**
     * An empty array has length zero, so no index into it is valid.
     */
    public static final int[] FIRST_ATTRS = {};
    public static final int[] SECOND_ATTRS = {};
    /**
     * Index 0 holds 16843072 and index 4 holds 2130969680; the last two entries equal
     * TWENTY_THIRD_ATTRS, where the same ids sit at indexes 0 and 1.
     */
    public static final int[] THIRD_ATTRS = {16843072, 2130968969, 2130969270, 2130969672, 2130969680};
    public static final int[] FOURTH_ATTRS = {};
    public static final int[] FIFTH_ATTRS = {};
    /**
     * Eleven consecutive ids from 2130968754 through 2130968764, so index i holds 2130968754 + i.
     */
    public static final int[] SIXTH_ATTRS = {2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760,
            2130968761, 2130968762, 2130968763, 2130968764};
    public static final int[] SEVENTH_ATTRS = {};
    public static final int[] EIGHTH_ATTRS = {2130969255, 2130969257, 2130969258};
    public static final int[] NINTH_ATTRS = {2130968864, 2130968867};
    public static final int[] TENTH_ATTRS = {2130968865, 2130969439, 2130969670};
    public static final int[] ELEVENTH_ATTRS = {2130968693, 2130968694};
    public static final int[] TWELFTH_ATTRS = {};
    /**
     * Its single id is also index 0 of ELEVENTH_ATTRS.
     */
    public static final int[] THIRTEENTH_ATTRS = {2130968693};
    public static final int[] FOURTEENTH_ATTRS = {16843017, 16843264, 2130969202};
    public static final int[] FIFTEENTH_ATTRS = {16843296, 16843916, 2130969075, 2130969707, 2130969708, 2130969709, 2130969710};
    public static final int[] SIXTEENTH_ATTRS = {};
    public static final int[] SEVENTEENTH_ATTRS = {16842766, 2130968821, 2130969669, 2130969713};
    public static final int[] EIGHTEENTH_ATTRS = {};
    public static final int[] NINETEENTH_ATTRS = {};
    public static final int[] TWENTIETH_ATTRS = {};
    public static final int[] TWENTY_FIRST_ATTRS = {};
    public static final int[] TWENTY_SECOND_ATTRS = {2130968744, 2130969992};
    public static final int[] TWENTY_THIRD_ATTRS = {2130969672, 2130969680};
    public static final int[] TWENTY_FOURTH_ATTRS = {16843958, 16844159, 2130969385};
    /**
     * Shares its last two ids with TWENTY_FOURTH_ATTRS at the same indexes 1 and 2, while index 0
     * differs.
     */
    public static final int[] TWENTY_FIFTH_ATTRS = {16842804, 16844159, 2130969385};
    public static final int[] TWENTY_SIXTH_ATTRS = {2130969404, 2130969406, 2130969538, 2130969774, 2130969917};
    public static final int[] TWENTY_SEVENTH_ATTRS = {16843093, 16843097, 16843173, 2130969407, 2130969672};
    public static final int[] TWENTY_EIGHTH_ATTRS = {};
    public static final int[] TWENTY_NINTH_ATTRS = {2130969439};
    public static final int[] THIRTIETH_ATTRS = {2130968700};
    /**
     * Ten entries with 2130969003 absent, so from index 5 on an entry equals 2130968999 + i rather
     * than 2130968998 + i.
     */
    public static final int[] THIRTY_FIRST_ATTRS = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005,
            2130969006, 2130969007, 2130969008};
    public static final int[] THIRTY_SECOND_ATTRS = {};
    public static final int[] THIRTY_THIRD_ATTRS = {};
    public static final int[] THIRTY_FOURTH_ATTRS = {};
    public static final int[] THIRTY_FIFTH_ATTRS = {16842754, 16842994, 16843087};
    /**
     * Twenty-seven ascending ids; 2130969809 and 2130969812 are skipped, so offsets from the first
     * id match indexes only up to index 21 (2130969808).
     */
    public static final int[] THIRTY_SIXTH_ATTRS = {2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793,
            2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802,
            2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969810, 2130969811, 2130969813,
            2130969814, 2130969815};
    public static final int[] THIRTY_SEVENTH_ATTRS = {};
    public static final int[] THIRTY_EIGHTH_ATTRS = {2130969871};
    public static final int[] THIRTY_NINTH_ATTRS = {};
    public static final int[] FORTIETH_ATTRS = {16842804, 2130969097, 2130969098};

    /**
     * Private and empty so the class is never instantiated.
     */
    private StyleableIds() {
    }
}
