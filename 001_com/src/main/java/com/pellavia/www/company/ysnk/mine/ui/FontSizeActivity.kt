/*
 * Lists the available font sizes and, when a row is tapped, stores its size in AppConfig,
 * refreshes the list and closes the screen. The adapter reads AppConfig.fontSize to mark the
 * chosen row, so the setting is written before the refresh.
 */
package com.pellavia.www.company.ysnk.mine.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.ysnk.mine.databinding.ActFontSizeBinding
import com.pellavia.www.company.ysnk.mine.R
import unnamed.AppConfig

class FontSizeActivity : BaseActivity<ActFontSizeBinding>() {
    private val mAdapter: FontSizeAdapter by lazy {
        FontSizeAdapter()
    }

    override fun initView() {
        setToolBarTitle(R.string.font_size)

        binding.b.apply {
            layoutManager = LinearLayoutManager(this@FontSizeActivity)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            AppConfig.fontSize = mAdapter.getItem(i).size
            mAdapter.notifyDataSetChanged()
            // The screen closes right after a choice, so one tap is the whole interaction.
            finish()
        }
    }

    override fun initData() {

    }
}
