// Stands for the Facebook SDK's com.facebook.GraphResponse (not served): the answer of a Graph API request, handed to
// the callback beside the JSON object it carries.
package com.facebook;

public class GraphResponse {
}
