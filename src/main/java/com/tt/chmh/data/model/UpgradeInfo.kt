/*
 * Holds upgrade data; three checks read av_weight, where 1 means recommended and 2 means forced.
 */
package com.tt.chmh.data.model

/**
 * 升级信息
 * 根据av_weight值的不同区分升级类型：0 不升级，1 推荐升级，2 强制升级。
 * */
data class UpgradeInfo (
    val av_code:Int,
    val av_title: String,
    val av_content:List<String>,
    val av_version:String,
    val av_weight:Int,
    val av_local:String
){
    fun isRecommendUpgrade():Boolean{
        return av_weight == 1
    }
    fun isForcedUpgrade():Boolean{
        return av_weight == 2
    }
    fun isUpgrade():Boolean{
        // Any nonzero weight counts, so 3 or -1 returns true while both checks above return false.
        return av_weight !=0
    }
}
