package com.tt.chmh.data.model

/**
 * 上传图片信息类
 * */
data class UploadImageInfo(
    val mui_id:String,
    val mui_img:String,
    val mui_time:Long,
    val mui_date:String,
    val mui_type:Int,
    val u_id:Int
)
