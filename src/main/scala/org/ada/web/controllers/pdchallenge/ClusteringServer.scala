/*
 * Starts an Akka HTTP server in dev mode that renders the clustering view at two paths and serves
 * web-jar files from the classpath. start parses clustering.json once, and every request reuses
 * its domain name, counts and widgets, so only the query string changes the page.
 */
package org.ada.web.controllers.pdchallenge

import org.ada.web.models.Widget
import org.incal.play.controllers.WebContext
import play.api.Mode
import play.api.libs.json.{JsValue, Json, Reads}
import play.api.mvc.{Action, AnyContent, Results}
import play.api.routing.sird._
import play.core.server.{AkkaHttpServer, Server, ServerConfig}
import views.html.pdchallenge.clustering

/**
 * Serves the clustering page at /tsne and /mds with the data of clustering.json, and the web jars' assets.
 */
object ClusteringServer {

  def main(args: Array[String]): Unit =
    start(sys.props.get("http.port").map(_.toInt).getOrElse(9000))

  def start(port: Int): Server = {
    // Each as[...] throws if its key is missing or has another type, so a malformed file stops
    // start before any port is bound.
    val data: JsValue = Json.parse(getClass.getResourceAsStream("/clustering.json"))
    val domainName = (data \ "domainName").as[String]
    val count = (data \ "count").as[Int]
    val maxRank = (data \ "maxRank").as[Int]
    val widgets = (data \ "widgets").as(Reads.seq(Json.reads[Widget]))

    AkkaHttpServer.fromRouterWithComponents(ServerConfig(port = Some(port), mode = Mode.Dev)) { components =>
      def page(isTSNE: Boolean): Action[AnyContent] = components.defaultActionBuilder { request =>
        // An absent parameter gives None, and k and method then default to 5 and 1; a non-numeric
        // value such as k=abc makes toInt throw.
        def int(name: String) = request.getQueryString(name).map(_.toInt)

        Results.Ok(clustering(
          domainName, widgets, count, maxRank, int("topRank"), int("leaveTopRank"), int("k").getOrElse(5),
          int("method").getOrElse(1), int("pcaDims"), request.getQueryString("scaled").contains("true"), isTSNE
        )(WebContext(components.messagesApi.preferred(request))))
      }

      {
        case GET(p"/tsne") => page(isTSNE = true)
        case GET(p"/mds") => page(isTSNE = false)
        // The rest of the path is appended to the web-jar prefix, so
        // /webjars/jquery/1.11.1/jquery.min.js reads
        // META-INF/resources/webjars/jquery/1.11.1/jquery.min.js.
        case GET(p"/webjars/$file*") => components.defaultActionBuilder {
          Results.Ok.sendResource("META-INF/resources/webjars/" + file)(components.executionContext, components.fileMimeTypes)
        }
      }
    }
  }
}
