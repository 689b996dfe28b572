/*
 * Plays a small fixed set of short sound effects through one shared SoundPool. loadSounds must run
 * before playSound can find any sound. release frees the pool and resets the loaded flag, so the
 * next loadSounds builds a fresh pool and loads everything again.
 */
package com.tt.chmh.app

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.tt.chmh.R

object SoundPoolHelper {
    private val audioAttributes by lazy {
        AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
    }
    private var pool: SoundPool? = null
    // Built on first use and again after release
    val soundPool: SoundPool
        get() = pool ?: SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(audioAttributes)
            .build().also { pool = it }
    /**
     * Maps each key to the ID returned by load; playSound skips any key that is missing here.
     */
    private val soundIds = mutableMapOf<String, Int>()
    /**
     * Keeps the latest stream ID per key; each play overwrites the previous one.
     */
    private val streamIds = mutableMapOf<String, Int>()
    private var soundsLoaded = false

    fun loadSounds(context: Context) {
        // Loads once until release; the flag is set before loading, so a later call does not
        // reload.
        if (!soundsLoaded) {
            soundsLoaded = true
            soundIds["answerSuccess"] = soundPool.load(context, R.raw.answer_success, 1)
            soundIds["answerError"] = soundPool.load(context, R.raw.answer_error, 1)
            soundIds["openDialog"] = soundPool.load(context, R.raw.open_dialog, 1)
            soundIds["receiveVoucherReward"] =
                soundPool.load(context, R.raw.receive_voucher_reward, 1)
        }
    }

    fun playSound(key: String, loop: Int = 0) {
        // When MMKVHelper.switchGameSound is false, nothing plays.
        if (MMKVHelper.switchGameSound) {
            val soundId = soundIds[key] ?: 0
            if (soundId != 0) {
                // Plays at 0.7 volume on both channels, priority 1, normal rate; loop 0 plays once
                // and -1 repeats until stopped.
                val streamId = soundPool.play(soundId, 0.7f, 0.7f, 1, loop, 1.0f)
                streamIds[key] = streamId
            }
        }
    }

    fun release() {
        soundIds.clear()
        pool?.release()
        // Clearing the field makes the soundPool getter build a new pool on next access.
        pool = null
        soundsLoaded = false
    }
}
