/*
 * Shows act_loading and posts one task on the main looper to run after SPLASH_MILLIS. The task
 * starts MainActivity, opens a push item when DATA holds one, and finishes.
 */
package com.pellavia.www.company.ysnk.comm.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.R
import unnamed.ArticleLauncher

/**
 * The splash: shows the app for a moment, then goes on to [MainActivity]. A push notification's
 * item (DATA) is opened over the main screen.
 */
class LoadingActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_loading)
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            // MainActivity is started first, then the item.
            intent.getParcelableExtra<NewsEntity>("DATA")?.let { ArticleLauncher.start(it) }
            finish()
        }, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        // A null token removes every pending task, so nothing starts once the activity has gone
        // early.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
