/*
 * Holds five constant int arrays of attribute ids as static data only. attrGroupE begins with the
 * same value as attrGroupA.
 */
package app.theme;

/**
 * Styleable attribute id arrays.
 */
public class ThemeAttrs {

    public static final int[] attrGroupA = new int[]{
            16843173, 16843551, 16844359, 2130968627, 2130969300
    };

    public static final int[] attrGroupB = new int[]{
            2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196
    };

    public static final int[] attrGroupC = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969188, 2130969197, 2130969198,
            2130969199, 2130969969
    };

    public static final int[] attrGroupD = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };

    public static final int[] attrGroupE = new int[]{
            16843173, 16844052
    };


    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ThemeAttrs() {
    }
}
