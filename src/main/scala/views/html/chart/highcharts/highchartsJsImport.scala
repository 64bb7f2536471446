/*
 * Emits the script tag for Highcharts, a path answered by the server's /webjars route from the
 * classpath.
 */
package views.html.chart.highcharts

import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat}

object highchartsJsImport extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) {

  def apply(): HtmlFormat.Appendable =
    format.raw("""<script type="text/javascript" src="/webjars/highcharts/11.2.0/code/highcharts.js"></script>""")
}
