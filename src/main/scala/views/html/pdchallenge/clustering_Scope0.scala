/*
 * Renders the clustering results page: a title, a count, a row of selects that re-query the page,
 * and a panel of the given widgets. Inside apply, three helpers render the dropdown options, and
 * bottomResources adds the chart scripts and a resubmit JavaScript function. Every control has an
 * onchange handler that calls resubmit, which reads the controls' current values and issues a GET
 * to the current URL with them as parameters. The server then renders the page again with the new
 * selections. The t-SNE-only controls (Scaled, PCA Dims) and the title key depend on isTSNE.
 */
package views.html.pdchallenge

import org.ada.web.models.Widget
import org.incal.play.controllers.WebContext

/**
 * Holds the imports the template body relies on: i18n Messages, the HTML format types, the main
 * layout, and the widget and chart views.
 */
object clustering_Scope0 {
  import play.api.templates.PlayMagic._
  import play.api.i18n._
  import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat}
  import org.incal.play.controllers.WebContext._
  import views.html.layout.main
  import views.html.widget.{widgetPanel, widgetPanelJs}
  import views.html.chart.highcharts.highchartsJsImport

  object clustering_Scope1 {

  /**
   * Takes eleven explicit arguments plus an implicit WebContext, which is why it mixes in
   * Template12.
   */
  class clustering extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template12[String,Traversable[Widget],Int,Int,Option[Int],Option[Int],Int,Int,Option[Int],Boolean,Boolean,WebContext,play.twirl.api.HtmlFormat.Appendable] {

    /**
     * Reflects the current request state back into the controls by marking the matching option as
     * selected, so a resubmit keeps every setting the user did not change.
     */
    def apply/*1.2*/(
      domainName: String,
      widgets: Traversable[Widget],
      count: Int,
      maxRank: Int,
      topRankSelection: Option[Int],
      leaveTopRankSelection: Option[Int],
      k: Int,
      method: Int,
      pcaDims: Option[Int],
      scaled: Boolean,
      isTSNE: Boolean
    )(
      implicit context: WebContext
    ):play.twirl.api.HtmlFormat.Appendable = {
      _display_ {

        // Goes to the main layout's bottomResources slot. In the script, the "All", "None" and
        // "No" options have the value "", which is falsy. So topRank, leaveTopRank and pcaDims are
        // left out of the query when they are unset, while k and method are always sent. scaled is
        // only sent when isTSNE, the only case in which the checkbox is rendered. When the PCA
        // select is absent, jQuery's val() returns undefined and pcaDims is skipped.
        def bottomResources = {
          _display_(Seq[Any](format.raw/*30.14*/("""
    """),_display_(highchartsJsImport()),format.raw("""
    """),_display_(widgetPanelJs(widgets)),format.raw("""

    """),format.raw/*31.5*/("""<script type="text/javascript">
        function resubmit() """),format.raw/*32.29*/("""{"""),format.raw/*32.29*/("""
            """),format.raw/*33.13*/("""var params = """),format.raw/*33.26*/("""{"""),format.raw/*33.27*/("""}"""),format.raw/*33.28*/("""

            """),format.raw/*35.13*/("""var topRank = $("#topSubmissionSelection").val()
            if (topRank)
                params["topRank"] = topRank;

            var leaveTopRank = $("#leaveTopSubmissionSelection").val()
            if (leaveTopRank)
                params["leaveTopRank"] = leaveTopRank;

            params["k"] = $("#k").val();
            params["method"] = $("#method").val();

            """),_display_(if(isTSNE)/*44.14*/ {_display_(Seq[Any](format.raw/*44.16*/("""
                """),format.raw/*45.17*/("""params['scaled'] = $("#scaled").is(':checked');
            """)))}),format.raw/*46.14*/("""

            """),format.raw/*48.13*/("""var pcaDims = $("#pcaDims").val()
            if (pcaDims)
                params["pcaDims"] = pcaDims;

            submit('get', window.location.href, params)
        """),format.raw/*52.9*/("""}"""),format.raw/*52.10*/("""

    """),format.raw/*54.5*/("""</script>
""")))}

        // Option values are multiples of five: i = 3 gives value 15, labelled "Top 15". It is
        // marked selected only when topRankSelection holds exactly that multiple.
        def topRankOption(i: Int) = {
          _display_(Seq[Any](format.raw/*67.12*/("""
    """),format.raw/*68.5*/("""<option """),_display_(if(topRankSelection.isDefined && topRankSelection.get == i * 5)/*68.91*/ {_display_(Seq[Any](format.raw/*68.93*/(""" """),format.raw/*68.94*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*68.116*/("""value=""""),_display_(i * 5),format.raw/*68.123*/("""">Top """),_display_(i * 5),format.raw/*68.130*/("""</option>
""")))}

        // Uses i directly as the value, over 1 to 4, unlike topRankOption. The option is selected
        // when leaveTopRankSelection equals i.
        def leaveTopRankOption(i: Int) = {
          _display_(Seq[Any](format.raw/*57.12*/("""
    """),format.raw/*58.5*/("""<option """),_display_(if(leaveTopRankSelection.isDefined && leaveTopRankSelection.get == i)/*58.94*/ {_display_(Seq[Any](format.raw/*58.96*/(""" """),format.raw/*58.97*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*58.119*/("""value=""""),_display_(i),format.raw/*58.125*/("""">Top """),_display_(i),format.raw/*58.131*/("""</option>
""")))}

        // Only called with 2, 5, 10 and 20. If k is any other value, no option is marked and the
        // browser shows the first one (2).
        def kOption(i: Int) = {
          _display_(Seq[Any](format.raw/*62.12*/("""
    """),format.raw/*63.5*/("""<option """),_display_(if(k == i)/*63.36*/{_display_(Seq[Any](format.raw/*63.37*/(""" """),format.raw/*63.38*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*63.60*/("""value=""""),_display_(i),format.raw/*63.66*/("""">"""),_display_(i),format.raw/*63.69*/("""</option>
""")))}

        // Chooses the message key by isTSNE and passes domainName as the argument. The same string
        // is used as the layout title and the page header.
        val title = if (isTSNE) Messages("tsne.title", domainName) else Messages("mds.title", domainName)

        // The Show range is 1 to (maxRank - 1) / 5 with integer division: maxRank 23 gives 1..4,
        // that is Top 5 to Top 20, and a maxRank of 5 or less gives only "All". The widget column
        // width is 12 / widgets.size, which the nonEmpty guard keeps from dividing by zero. For
        // example, 3 widgets give 4 and 5 give 2. The method select marks only 1 or 2, and the PCA
        // select only an empty value or 20.
        _display_(Seq[Any](format.raw/*8.2*/("""

"""),format.raw/*17.2*/("""

"""),format.raw/*18.2*/("""

"""),format.raw/*19.1*/("""

"""),format.raw/*21.1*/("""

"""),_display_(/*25.2*/main(title, sidebar = Some(clusteringSideBar()), bottomResources = Some(bottomResources), fluid = false)/*25.73*/ {_display_(Seq[Any](format.raw/*25.75*/("""

    """),format.raw/*27.5*/("""<div class="page-header">
        <h3>
            """),_display_(title),format.raw/*29.14*/("""
        """),format.raw/*30.9*/("""</h3>
    </div>

    <div class="row">
        <div class="col-md-3 col-sm-12">
            <h3>Count: <b>"""),_display_(count),format.raw/*35.27*/("""</b></h3>
        </div>
        <div class="col-md-9 col-sm-12">
            """),_display_(if(isTSNE)/*37.17*/ {_display_(Seq[Any](format.raw/*37.19*/("""
                """),format.raw/*38.17*/("""<div class="panel panel-default pull-right">
                    <div class="panel-body">
                        <span style="padding-top: 5px">Scaled</span>
                        <input type='checkbox' id="scaled" """),_display_(if(scaled)/*41.61*/ {_display_(Seq[Any](format.raw/*41.63*/(""" """),format.raw/*41.64*/("""checked='checked' """)))}),format.raw(""" """),format.raw/*41.83*/("""onchange="resubmit()"/>
                    </div>
                </div>
                <div class="panel panel-default pull-right">
                    <div class="panel-body">
                        <span style="padding-top: 5px">PCA Dims</span>
                        <select id="pcaDims" name="pcaDims" onchange="resubmit()" >
                            <option """),_display_(if(pcaDims.isEmpty)/*48.40*/ {_display_(Seq[Any](format.raw/*48.42*/(""" """),format.raw/*48.43*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*48.65*/("""value="">No</option>
                            <option """),_display_(if(pcaDims.isDefined && pcaDims.get == 20)/*49.42*/ {_display_(Seq[Any](format.raw/*49.44*/(""" """),format.raw/*49.45*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*49.67*/("""value="20">20</option>
                        </select>
                    </div>
                </div>
            """)))}),format.raw/*54.14*/("""
            """),format.raw/*56.13*/("""<div class="panel panel-default pull-right">
                <div class="panel-body">
                    <span style="padding-top: 5px">Leave</span>
                    <select id="leaveTopSubmissionSelection" name="leaveTopSubmissionSelection" onchange="resubmit()" data-toggle="tooltip" title="Leave Top Submissions">
                        <option value="">None</option>
                        """),_display_((1 to 4).map(leaveTopRankOption)),format.raw/*61.26*/("""
                    """),format.raw/*62.21*/("""</select>
                </div>
            </div>
            <div class="panel panel-default pull-right">
                <div class="panel-body">
                    <span style="padding-top: 5px">Show</span>
                    <select id="topSubmissionSelection" name="topSubmissionSelection" onchange="resubmit()" data-toggle="tooltip" title="Show Top Submissions">
                        <option value="">All</option>
                        """),_display_((1 to ((maxRank -1) / 5)).map(topRankOption )),format.raw/*70.26*/("""
                    """),format.raw/*71.21*/("""</select>
                </div>
            </div>
            <div class="panel panel-default pull-right">
                <div class="panel-body">
                    <span style="padding-top: 5px">k</span>
                    <select id="k" name="k" onchange="resubmit()" >
                        """),_display_(Seq(2, 5, 10, 20).map(kOption)),format.raw/*78.26*/("""
                    """),format.raw/*79.21*/("""</select>
                </div>
            </div>
            <div class="panel panel-default pull-right">
                <div class="panel-body">
                    <span style="padding-top: 5px">Clustering</span>
                    <select id="method" name="method" onchange="resubmit()" >
                        <option """),_display_(if(method == 1)/*86.34*/ {_display_(Seq[Any](format.raw/*86.36*/(""" """),format.raw/*86.37*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*86.59*/("""value="1">k-Means</option>
                        <option """),_display_(if(method == 2)/*87.34*/ {_display_(Seq[Any](format.raw/*87.36*/(""" """),format.raw/*87.37*/("""selected="selected" """)))}),format.raw(""" """),format.raw/*87.59*/("""value="2">Bis. k-Means</option>
                    </select>
                </div>
            </div>
        </div>
    </div>
    <br/>
    <br/>

    """),_display_(if(widgets.nonEmpty)/*95.10*/ {_display_(Seq[Any](format.raw/*95.12*/("""
        """),_display_(widgetPanel(widgets, 12 / widgets.size)),format.raw/*96.62*/("""
    """)))}),format.raw/*97.6*/("""
""")))})))
      }
    }
    
    /**
     * Uncurried form of apply that takes the context as an ordinary last argument.
     */
    def render(domainName:String,widgets:Traversable[Widget],count:Int,maxRank:Int,topRankSelection:Option[Int],leaveTopRankSelection:Option[Int],k:Int,method:Int,pcaDims:Option[Int],scaled:Boolean,isTSNE:Boolean,context:WebContext): play.twirl.api.HtmlFormat.Appendable = apply(domainName,widgets,count,maxRank,topRankSelection,leaveTopRankSelection,k,method,pcaDims,scaled,isTSNE)(context)
    
    /**
     * Curried function value with the same arguments, giving the context in a second application.
     */
    def f:((String,Traversable[Widget],Int,Int,Option[Int],Option[Int],Int,Int,Option[Int],Boolean,Boolean) => (WebContext) => play.twirl.api.HtmlFormat.Appendable) = (domainName,widgets,count,maxRank,topRankSelection,leaveTopRankSelection,k,method,pcaDims,scaled,isTSNE) => (context) => apply(domainName,widgets,count,maxRank,topRankSelection,leaveTopRankSelection,k,method,pcaDims,scaled,isTSNE)(context)
    
    /**
     * Returns this template instance, typed as its own singleton type.
     */
    def ref: this.type = this
    
  }

  }
  
}

/**
 * Singleton that callers use to render the page, through apply or render.
 */
object clustering extends clustering_Scope0.clustering_Scope1.clustering
