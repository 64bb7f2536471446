/*
 * Turns widgets into Highcharts scatter charts after page load. Each widget becomes {title,
 * series:[{name, data}]}, and each point tuple becomes a two-element array, for example (1.5, 2.0)
 * becomes [1.5,2].
 */
package views.html.widget

import org.ada.web.models.Widget
import play.api.libs.json.Json
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat}

/**
 * Draws each widget on page load into its element of widgetPanel as a Highcharts scatter chart.
 */
object widgetPanelJs extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) {

  def apply(widgets: Traversable[Widget]): HtmlFormat.Appendable = {
    val charts = widgets.toSeq.map { widget =>
      Json.obj(
        "title" -> widget.title,
        "series" -> widget.data.map { case (name, points) => Json.obj("name" -> name, "data" -> points) }
      )
    }

    // The JSON is written raw, so "</" becomes "<\/" to stop a title from closing the script
    // early. Index i targets widget$i, which relies on widgetPanel receiving the same widgets in
    // the same order.
    _display_(Seq[Any](format.raw("""<script type="text/javascript">
    $(function() {
        $.each("""), format.raw(Json.stringify(Json.toJson(charts)).replace("</", "<\\/")), format.raw(""", function(index, widget) {
            Highcharts.chart('widget' + index, {
                chart: {type: 'scatter'},
                title: {text: widget.title},
                series: widget.series
            });
        });
    });
</script>""")))
  }
}
