/*
 * Renders the clustering view directly, without a server. It checks how maxRank bounds the Top
 * options, that an unlisted k selects nothing, and how widgets become panel cells and chart JSON.
 */
package views.html.pdchallenge

import org.ada.web.models.Widget
import org.incal.play.controllers.WebContext
import org.junit.Assert._
import org.junit.Test
import play.api.i18n.{DefaultMessagesApi, Lang, Messages}

class ClusteringPageTest {

  /**
   * If the messages file fails to parse, toOption.get throws while the class is being built, so
   * every test fails.
   */
  private val messages = Messages.parse(Messages.UrlMessageSource(getClass.getResource("/messages")), "messages")
  private implicit val context: WebContext =
    WebContext(new DefaultMessagesApi(Map("default" -> messages.toOption.get)).preferred(Seq.empty[Lang]))

  /**
   * Fixed inputs: domain Demo, count 40, method 1, no rank or PCA choices, unscaled, and t-SNE
   * mode.
   */
  private def render(maxRank: Int = 23, k: Int = 5, widgets: Seq[Widget] = Nil) =
    clustering("Demo", widgets, 40, maxRank, None, None, k, 1, None, false, true).body

  /**
   * If no select with that id exists, indexOf returns -1 and substring throws.
   */
  private def select(html: String, id: String) = {
    val start = html.indexOf(s"""<select id="$id"""")
    html.substring(start, html.indexOf("</select>", start))
  }

  @Test def showOptionsFollowMaxRank(): Unit = {
    val options = select(render(maxRank = 23), "topSubmissionSelection")
    Seq(5, 10, 15, 20).foreach(rank => assertTrue(options.contains(s">Top $rank</option>")))
    assertFalse(options.contains(">Top 25</option>"))
    // The Top options step by five up to maxRank: 23 yields 5 through 20, and 5 yields a single
    // option.
    assertEquals(1, "<option".r.findAllIn(select(render(maxRank = 5), "topSubmissionSelection")).size)
  }

  @Test def kOutsideTheListMarksNoOption(): Unit =
    assertFalse(select(render(k = 3), "k").contains("selected"))

  @Test def widgetsGetAPanelAndTheirSeries(): Unit = {
    assertFalse(render().contains("""id="widget0""""))
    val points = Seq(("Cluster A", Seq((1.5, 2.0))), ("Cluster B", Seq((3.0, -1.0))))
    val html = render(widgets = Seq(Widget("One", points), Widget("Two", points), Widget("Three", points)))
    // Three widgets produce three col-md-4 cells.
    assertEquals(3, """class="col-md-4"""".r.findAllIn(html).size)
    // Here 2.0 serializes as 2.
    assertTrue(html.contains(""""title":"Three","series":[{"name":"Cluster A","data":[[1.5,2]]}"""))
  }
}
