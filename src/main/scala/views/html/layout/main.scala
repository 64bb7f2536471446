/*
 * Wraps a body in the full HTML page. With a sidebar, the body sits in a Bootstrap row: two
 * columns for the sidebar and ten for the body. Without one, the body fills the container alone.
 * The fluid flag picks the full-width container.
 */
package views.html.layout

import org.incal.play.controllers.WebContext
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat}

/**
 * The page shell: Bootstrap's css, the sidebar beside the body when given, then jQuery, Bootstrap's js,
 * the submit function and the bottom resources at the end of the body.
 */
object main extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) {

  /**
   * The title goes through _display_, which escapes it as text. The body and sidebar are Html and
   * are written unescaped.
   */
  def apply(
    title: String,
    sidebar: Option[Html] = None,
    bottomResources: Option[Html] = None,
    fluid: Boolean = false
  )(
    body: Html
  )(
    implicit context: WebContext
  ): HtmlFormat.Appendable = {
    val content = sidebar match {
      case Some(side) => _display_(Seq[Any](
        format.raw("""<div class="row"><div class="col-md-2">"""), side,
        format.raw("""</div><div class="col-md-10">"""), body, format.raw("</div></div>")))
      case None => body
    }

    // The inline submit function builds a hidden form from the params object and submits it, so
    // links can send non-GET requests. It needs jQuery, which is loaded just above it.
    // bottomResources is an Option: None writes nothing, and Some writes its Html last.
    _display_(Seq[Any](format.raw("""<!DOCTYPE html>
<html>
<head>
    <meta charset="utf-8">
    <title>"""), _display_(title), format.raw("""</title>
    <link rel="stylesheet" href="/webjars/bootstrap/3.4.1/css/bootstrap.min.css">
</head>
<body>
<div class=""""), _display_(if (fluid) "container-fluid" else "container"), format.raw("""">
"""), content, format.raw("""
</div>
<script type="text/javascript" src="/webjars/jquery/1.11.1/jquery.min.js"></script>
<script type="text/javascript" src="/webjars/bootstrap/3.4.1/js/bootstrap.min.js"></script>
<script type="text/javascript">
    function submit(method, action, params) {
        var form = $('<form></form>').attr('method', method).attr('action', action);
        $.each(params, function(name, value) {
            form.append($('<input type="hidden"/>').attr('name', name).val(value));
        });
        $('body').append(form);
        form.submit();
    }
</script>
"""), bottomResources, format.raw("""
</body>
</html>
""")))
  }
}
