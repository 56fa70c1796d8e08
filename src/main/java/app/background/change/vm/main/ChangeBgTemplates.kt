/*
 * Fetches the template list on the IO dispatcher and maps each tab's title to its cards. Every tab
 * needs title and cards, and every card needs text, users, likes, width, height, image and icon,
 * or JSONException is thrown. A repeated title keeps the last tab's cards in the first-seen
 * position.
 */
package app.background.change.vm.main

import app.camera.result.model.ChangeBgCard
import cn.zrandroidlc.yeuctssonar.jb.AppServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.io.IOException

/**
 * The change-background templates of the template service, by tab title in the service's order.
 */
object ChangeBgTemplates {
    private val client = OkHttpClient()

    suspend fun load(): Map<String, List<ChangeBgCard>> = withContext(Dispatchers.IO) {
        val body = client.newCall(Request.Builder().url("${AppServer.url()}/changebg/templates").build()).execute().use {
            // Any status outside 200 to 299 throws, for example "templates: HTTP 404".
            if (!it.isSuccessful) throw IOException("templates: HTTP ${it.code()}")
            it.body()!!.string()
        }
        val tabs = JSONArray(body)
        (0 until tabs.length()).map { tabs.getJSONObject(it) }.associate { tab ->
            val cards = tab.getJSONArray("cards")
            tab.getString("title") to (0 until cards.length()).map { cards.getJSONObject(it) }.map {
                ChangeBgCard(it.getString("text"), it.getString("users"), it.getString("likes"),
                    it.getInt("width"), it.getInt("height"), it.getString("image"), it.getString("icon"))
            }
        }
    }
}
