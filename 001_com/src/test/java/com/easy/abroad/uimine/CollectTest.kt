package com.easy.abroad.uimine

import com.easy.abroad.TestSupport
import com.easy.abroad.activities.CollectActivity
import com.easy.abroad.activities.feedback.FeedbackDetailActivity
import com.easy.abroad.adapters.NewsAdapter
import com.easy.abroad.databinding.MineFragmentBinding
import com.easy.abroad.fragments.MineFragment
import common.ApiClient
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E2: a signed-in user's Mine page opens the favourites, which list what that user collected. */
@RunWith(RobolectricTestRunner::class)
class CollectTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun listsTheUsersFavourites() {
        TestSupport.signIn("13900000002")
        // an article page collects through the server on its own
        val collect = ApiClient.baseUrl() + "ooc_assistant/api/information/collect?id=1001&isCollect=1"
        ApiClient.instance.okHttpClient.newCall(Request.Builder().url(collect).post(FormBody.Builder().build()).build())
            .execute().close()

        val host = TestSupport.open(FeedbackDetailActivity::class.java)
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        (mine.binding as MineFragmentBinding).collectionText.performClick()
        val favourites = TestSupport.open(CollectActivity::class.java, TestSupport.waitStarted(CollectActivity::class.java))

        TestSupport.waitUntil("favourites") { favourites.binding.newsRecycler.adapter != null }
        val items = (favourites.binding.newsRecycler.adapter as NewsAdapter).items!!
        assertEquals(listOf(1001L), items.map { it!!.id })
    }

    @Test
    fun aNewsCardWithoutPicturesShowsItsGreyCover() {
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val list = androidx.recyclerview.widget.RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host) }
        list.adapter = NewsAdapter(listOf(com.easy.abroad.model.NewsInfo(7, "a note", emptyList(), 0, false, false, 0, "", 0, 0, 0, null, null, null)))
        host.setContentView(list)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val cover = list.getChildAt(0).findViewById<android.widget.ImageView>(com.easy.abroad.R.id.image_news).drawable
        assertEquals(0xfff2f2f2.toInt(), (cover as android.graphics.drawable.ColorDrawable).color)
    }
}
