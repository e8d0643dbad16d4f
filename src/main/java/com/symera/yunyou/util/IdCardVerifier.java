package com.symera.yunyou.util;

/**
 * 身份证校验: 18 characters, 17 digits and the check character of GB 11643.
 */
public class IdCardVerifier {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean verify(String idCard) {
        // The pattern makes the first 17 characters digits, so charAt - '0' gives 0 to 9; a
        // lowercase x passes and is upper-cased below.
        if (!idCard.matches("^\\d{17}[\\dxX]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // E.g. seventeen 1s sum to 100, the weights' total; 100 % 11 = 1 and CHECKS[1] is '0', so
        // they must be followed by 0.
        return CHECKS[sum % 11] == Character.toUpperCase(idCard.charAt(17));
    }
}
