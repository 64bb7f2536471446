package views.html.pdchallenge

import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat}

/**
 * The clustering page's sidebar: links to its t-SNE and MDS modes.
 */
object clusteringSideBar extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) {

  def apply(): HtmlFormat.Appendable =
    format.raw("""<ul class="nav nav-pills nav-stacked">
    <li><a href="/tsne">t-SNE</a></li>
    <li><a href="/mds">MDS</a></li>
</ul>""")
}
