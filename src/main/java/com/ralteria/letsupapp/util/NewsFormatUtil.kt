/*
 * Splits article text into typed segments: 0 plain text, 1 block quote, 2 video link.
 * seprateStringCreateList() cuts out quotes and passes each piece to videoLinkSeprator(), which
 * cuts out links and appends to the shared list in text order.
 */
package com.ralteria.letsupapp.util

import com.ralteria.letsupapp.model.ArticleDescriptionModel
import java.util.ArrayList
import java.util.regex.Pattern

object NewsFormatUtil {


  fun seprateStringCreateList(text: String?): List<ArticleDescriptionModel> {
    val contentList = ArrayList<ArticleDescriptionModel>()
    text?.apply {
      // Block quotes are wrapped in ^...^
      val pattern = Pattern.compile("\\^(.*?)\\^")
      val matcher = pattern.matcher(this)
      var start = 0
      var end = 0
      while (matcher.find()) {
        // Text before a quote is emitted only when the quote does not start the string; e.g.
        // "ab^q^cd" yields [0:"ab", 1:"q", 0:"cd"].
        if (matcher.start() > 0) {
          end = matcher.start()
          val data = this.substring(start, end)
          videoLinkSeprator(data, true, contentList)
          start = matcher.end()
        }
        videoLinkSeprator(matcher.group(), false, contentList)
        start = matcher.end()
      }
      // matches() tests the whole text against the quote pattern, so a text that is one single
      // quote adds no trailing piece; otherwise the rest after the last quote, or the whole text
      // if none, is added when non-empty.
      if (!matcher.matches()) {
        end = this.length - 1
        val data = this.substring(start, end + 1)
        if (data.isNotEmpty())
          videoLinkSeprator(data, true, contentList)
      }
    }
    return contentList
  }

  private fun videoLinkSeprator(it: String, isPlainText: Boolean, contentList: ArrayList<ArticleDescriptionModel>) {
    var startIndex = 0
    var iframeFound = false
    // Video links are wrapped in backticks
    val linkPattern = Pattern.compile("\\`(.*?)\\`")
    val linkMatcher = linkPattern.matcher(it)
    while (linkMatcher.find()) {
      // A link preceded by text adds that text as type 0 and the link, backticks stripped, as type
      // 2; a link at index 0 adds only itself.
      if (linkMatcher.start() > 0) {
        val se = it.substring(startIndex, linkMatcher.start())
        if (se.isNotEmpty()) {
          contentList.add(ArticleDescriptionModel(0, se));
          startIndex = linkMatcher.end()
          val graph = it.substring(linkMatcher.start(), linkMatcher.end())
          var data = graph.replace("`", "")
          contentList.add(ArticleDescriptionModel(2, data))
          iframeFound = true
        }
      } else {
        var data = linkMatcher.group()
        data = data.replace("`", "")
        contentList.add(ArticleDescriptionModel(2, data))
        startIndex = linkMatcher.end()
      }
    }
    // The text after the last link is added once, minus its first character, and iframeFound
    // then stops the remainder from being added a second time.
    if (iframeFound && startIndex < it.length - 1) {
      val graphLast = it.substring(startIndex + 1, it.length - 1 + 1)
      contentList.add(ArticleDescriptionModel(0, graphLast));
    }
    // The unmatched remainder becomes type 0 for plain pieces or, with carets removed, type 1 for
    // quote pieces.
    if (!iframeFound && !linkMatcher.matches()) {
      if (isPlainText) {
        var paragraph2 = it.substring(startIndex, it.length - 1 + 1)
        paragraph2 = paragraph2.replace("\n", "\n");
        contentList.add(ArticleDescriptionModel(0, paragraph2));
      } else {
        var paragraph2 = it.substring(startIndex, it.length - 1 + 1)
        paragraph2 = paragraph2.replace("^", "");
        contentList.add(ArticleDescriptionModel(1, paragraph2));
      }

    }
  }

  /**
   * Null text gives an empty string; each plain segment is followed by one space, so "ab^q^cd"
   * gives "ab cd ".
   */
  fun getNewsDescriptionTextWithoutInBetweenLink(text: String?): String {
    val sb = StringBuilder()
    text?.let {
      val list = seprateStringCreateList(it)
      list.forEach { description ->
        if (description.type == 0) {
          sb.append(description.data).append(" ")
        }
      }
    }
    return sb.toString()
  }
}
