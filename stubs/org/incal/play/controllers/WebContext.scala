// Stand-in for the WebContext of an outside web library: it holds the request's Messages and
// hands them on implicitly to the views that import WebContext._.
package org.incal.play.controllers

import play.api.i18n.Messages

case class WebContext(messages: Messages)

object WebContext {
  implicit def toMessages(implicit context: WebContext): Messages = context.messages
}
