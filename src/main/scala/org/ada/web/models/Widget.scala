package org.ada.web.models

/**
 * A scatter chart: its title and one series per cluster, each a name with its (x, y) points.
 */
case class Widget(title: String, data: Seq[(String, Seq[(Double, Double)])])
