package com.obvarel.commonlib.utils;

import java.math.BigDecimal;

/**
 * Prices come from the server in fen (hundredths of a yuan) and are shown in yuan.
 */
public class PriceFormatter {

    /**
     * Yuan without trailing zeros: 1990 gives "19.9", 2000 gives "20".
     */
    public static String format(long fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * Yuan with two decimals: 2000 gives "20.00".
     */
    public static String formatWithDecimals(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
