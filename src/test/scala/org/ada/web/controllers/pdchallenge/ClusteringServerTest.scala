/*
 * Boots the real server on a free port and checks over HTTP three things: query parameters mark
 * the chosen controls, defaults apply when those parameters are absent, and web-jar assets are
 * served.
 */
package org.ada.web.controllers.pdchallenge

import java.net.ServerSocket

import org.junit.Assert._
import org.junit.Test

import scala.io.Source

class ClusteringServerTest {

  @Test def servesBothModesWithTheChosenValuesMarked(): Unit = {
    // Binding port 0 makes the OS pick a free port, which is read and released before the server
    // takes it.
    val port = { val socket = new ServerSocket(0); try socket.getLocalPort finally socket.close() }
    val server = ClusteringServer.start(port)
    def get(path: String) = {
      val source = Source.fromURL(s"http://localhost:$port$path", "UTF-8")
      try source.mkString finally source.close()
    }

    try {
      val tsne = get("/tsne?k=10&method=2&topRank=15&leaveTopRank=3&pcaDims=20&scaled=true")
      assertTrue(tsne.contains("<title>t-SNE Clustering of Sample Challenge</title>"))
      Seq(
        """selected="selected"  value="10">10<""", """selected="selected"  value="2">Bis. k-Means<""",
        """selected="selected"  value="15">Top 15<""", """selected="selected"  value="3">Top 3<""",
        """selected="selected"  value="20">20<""", "checked='checked'"
      ).foreach(marked => assertTrue(marked, tsne.contains(marked)))

      val mds = get("/mds")
      assertTrue(mds.contains("<title>MDS Clustering of Sample Challenge</title>"))
      assertTrue(mds.contains("""selected="selected"  value="5">5<"""))
      assertTrue(mds.contains("""selected="selected"  value="1">k-Means<"""))
      // With no query string, only k and method have values, 5 and 1. So exactly two selections
      // appear.
      assertEquals(2, "selected=".r.findAllIn(mds).size)
      assertFalse(mds.contains("""id="scaled""""))

      // This passes only if the Highcharts web jar is on the test classpath.
      assertTrue(get("/webjars/highcharts/11.2.0/code/highcharts.js").contains("Highcharts"))
    } finally server.stop()
  }
}
