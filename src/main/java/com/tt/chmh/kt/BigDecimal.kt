/*
 * Helpers that convert, scale and format BigDecimal and Int amounts (fen, hao and voucher values
 * into yuan, and counts into 万 or 亿 text), parse money strings and build discount labels. Most of
 * them compose: fenToYuan and haoToYuan divide through conversion and then round with floorScale.
 */
package com.tt.chmh.kt

import com.tt.chmh.app.MMKVHelper
import java.math.BigDecimal
import java.util.regex.Pattern

val YI = BigDecimal(10000 * 10000)
val WAN = BigDecimal(10000)
val TEN_WAN = BigDecimal(10 * 10000)
val FEN = BigDecimal(100)

/**
 * 将数字转为w为单位
 */
fun Int.toWan(): String {
    var string = this.toString()
    // Only values of six or more characters are shortened, and the last four digits are dropped
    // rather than rounded: 123456 gives "12万" and 99999 stays "99999".
    if (string.length >= 6) {
        string = string.substring(0, string.length - 4) + "万"
    }
    return string
}

/**
 * 将数字转为 w 为单位
 */
fun BigDecimal.toWan(): String {
    return this.toInt().toWan()
}

/**
 * 大于0,才去 比例值,否则 为0
 */
fun BigDecimal.conversion(unitBigDecimal: BigDecimal): BigDecimal {
    // Zero and negative amounts map to zero instead of being divided.
    return if (this > BigDecimal.ZERO) {
        this.divide(unitBigDecimal)
    } else {
        BigDecimal.ZERO
    }
}

/**
 * 保留2位小数法则
 */
fun BigDecimal.floorScale(scale: Int = 2): BigDecimal {
    return setScale(scale, BigDecimal.ROUND_FLOOR)
}

/**
 * Int 最大值获取
 */
fun Int.compareToMax(other: Int = 0): Int {
    // With the default, negative values are raised to 0.
    return Math.max(this, other)
}

/**
 * 百分比计算转换
 */
fun BigDecimal.percent(): BigDecimal {
    // For example, 1234 gives 12.34.
    return if (this > BigDecimal.ZERO) {
        // Two decimals, floored.
        this.divide(BigDecimal(100), 2, BigDecimal.ROUND_FLOOR)
    } else {
        BigDecimal.ZERO
    }
}

/**
 * 0 或者 01 情况，去除后面具体0
 */
fun BigDecimal.stripZeros(): String {
    // toPlainString avoids exponent form, so 1.500 gives "1.5" and 100 gives "100" rather than
    // "1E+2".
    return this.stripTrailingZeros().toPlainString()
}



/**
 * 是否是金钱规则的总额 0-9,
 */
fun String.isMoney(): Boolean {
    // matches() needs the whole string to be digits or commas: "1,000" passes, while "1.5" and ""
    // fail.
    val pattern = Pattern.compile("^([0-9]|,)+")
    return pattern.matcher(this).matches()
}



/**
 * 转换为人民币
 */
fun BigDecimal.fenToYuan(scale: Int = 2): BigDecimal {
    // For example, 12345 fen gives 123.45.
    return conversion(FEN).floorScale(scale)
}

/***************************************************************************************************
 *                         转换到    百，万，亿，
 ***************************************************************************************************/

/**
 * 毫转换为元
 */
fun BigDecimal.haoToYuan(scale:Int =0): BigDecimal {
    return conversion(WAN).floorScale(scale)
}


/**
 * 转换为替换单位
 */
fun BigDecimal.unitPromote(): String {
    return when {
        // 123456789 gives "1.23亿", and 100000000 gives "1亿" after trailing zeros are stripped.
        compareTo(YI) >= 0 -> {
            "${this.divide(YI).floorScale().stripZeros()}亿"
        }
        // 123456 gives "12万", with the remainder cut off by toInt.
        compareTo(TEN_WAN) >= 0 -> {
            "${this.divide(WAN).toInt()}万"
        }
        else -> {
            this.stripZeros()
        }
    }
}

fun BigDecimal.toFenUnit():BigDecimal{
    return this.multiply(FEN)
}
fun BigDecimal.toHaoUnit():BigDecimal{
    return this.multiply(WAN)
}
/**
 * 礼券比例值 处理法则  券值->元
 */
fun BigDecimal.voucherToYuan(default: BigDecimal = BigDecimal("0.00"), scale: Int = 2): BigDecimal {
    return if(this > BigDecimal.ZERO){
        // The return exits voucherToYuan itself, so default is used only when systemConfig is
        // null, while non-positive input still gives ZERO.
        val yuan = MMKVHelper.systemConfig?.run {
            return@run this@voucherToYuan.divide(dh_ratio, scale, BigDecimal.ROUND_FLOOR)
        }
        return yuan ?: default
    }else BigDecimal.ZERO
}

/**
 * 折扣文案
 */
fun BigDecimal.disCount(): String {
    if (this.compareTo(BigDecimal(100)) == 0){
        return "无折扣"
    }else{
        // One decimal, floored, so 85 gives "8.5折" and 85.5 gives "8.5折" too.
        return this.divide(BigDecimal(10)).setScale(1, BigDecimal.ROUND_FLOOR).toString() + "折"
    }

}
