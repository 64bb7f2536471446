package views.html.widget

import org.ada.web.models.Widget
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat}

/**
 * A row with one cell of the given grid width a widget, each holding the element that widgetPanelJs draws into.
 */
object widgetPanel extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) {

  def apply(widgets: Traversable[Widget], gridWidth: Int): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("""<div class="row">"""),
      widgets.toSeq.indices.map { index =>
        format.raw(s"""
    <div class="col-md-$gridWidth"><div id="widget$index"></div></div>""")
      },
      format.raw("""
</div>""")))
}
