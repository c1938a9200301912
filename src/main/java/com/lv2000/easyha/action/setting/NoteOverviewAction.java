/*
 * Lists notes for a settings page with sorting, filtering and paging, and first applies any bulk
 * action named by listAction to the ids in noteId. Struts binds request parameters through the
 * setters before execute() runs. execute() passes the session's time zone to TimeZoneHolder and
 * runs the action. It then either shows only the selected notes, or queries NoteDao with the sort
 * and filter fields and copies one page into noteList. Both paths render the input view, and
 * missing ids for an action lead to fail.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.dto.vo.IntegerOption;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.model.Note;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results( { @Result(name = "input", location = "/setting/notes/noteOverview.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class NoteOverviewAction extends ActionSupport implements
		ServletRequestAware, SessionAware {
	
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private NoteDao noteService;
	
	// Holds the notes the view renders: either the chosen ids or one page of the filtered query,
	// replaced on each execute().
	List<Note> noteList;
	public List<Note> getNoteList() {
		return noteList;
	}
	public void setNoteList(List<Note> noteList) {
		this.noteList = noteList;
	}

	PageInfo pageVo = new PageInfo();

	public PageInfo getPageVo() {
		return pageVo;
	}
	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}

	/* sorting / pagination */

	int page = 1;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}

	//descending / ascending
	String sortDirection = "descending";

	public String getSortDirection() {
		return sortDirection;
	}
	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	String sortColumn = "note_id";

	String listAction;

	// Ids picked in the list; disable and delete require it non-null and non-empty, viewSelections
	// only non-null.
	List<Integer> noteId;
	public String getSortColumn() {
		return sortColumn;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
	public String getListAction() {
		return listAction;
	}
	public void setListAction(String listAction) {
		this.listAction = listAction;
	}
	public List<Integer> getNoteId() {
		return noteId;
	}
	public void setNoteId(List<Integer> noteId) {
		this.noteId = noteId;
	}

	private HttpServletRequest request;

	private Map session;

	/* filter item */
	
	private Note note;
	public Note getNote() {
		return note;
	}
	public void setNote(Note note) {
		this.note = note;
	}

	int validFlag = 1;
	public int getValidFlag() {
		return validFlag;
	}
	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}
	public List<IntegerOption> getNoteLevelList() {
		List<IntegerOption> ret = new ArrayList<IntegerOption>();
		ret.add(new IntegerOption(1, "Info"));
        ret.add(new IntegerOption(2, "Error"));
		return ret;
	}
	int noteLevel = -1;
	public int getNoteLevel() {
		return noteLevel;
	}
	public void setNoteLevel(int noteLevel) {
		this.noteLevel = noteLevel;
	}
	int itemId = -1;
	public int getItemId() {
		return itemId;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	@SkipValidation
	public String execute() throws Exception {
		// Runs before any branch, so even the fail result has set the zone from the session's
		// time-zone entry; a missing entry passes null.
		TimeZoneHolder.setZone((TimeZone)session.get("time-zone"));
		
		// A listAction matching no branch falls through to plain listing, just as null does.
		if (listAction == null) {
			// do nothing
		} else if (listAction != null && listAction.equals("disable")) {
			// After marking read or deleting, control falls through so the refreshed list is
			// shown.
			if (noteId != null && noteId.size() > 0) {
				noteService.markNotesRead(noteId);
			} else {
				return "fail";
			}
		} else if (listAction != null && listAction.equals("delete")) {
			if (noteId != null && noteId.size() > 0) {
				noteService.deleteNotesByIds(noteId);
			} else {
				return "fail";
			}
		} else if (listAction != null && listAction.equals("viewSelections")) {
			if (this.noteId == null) {
				return "fail";
			}
			this.noteList = noteService.findNotesByIds(this.noteId);
			// Joins ids with commas, then drops the leading one: [3, 7, 9] gives ",3,7,9" and then
			// "3,7,9"; an empty list stays "".
			String selections = "";
			for (Integer i : this.noteId) {
				selections += "," + i;
			}
			if (selections.length() > 0)
				selections = selections.substring(1);
			pageVo.setPersistedSelections(selections);
			pageVo.setViewingOnlySelections(true);
			return INPUT;
		}
		
		String sortExpression = null;
		// Only names passing isColumnName are used: the default note_id with descending yields
		// "note_id desc", while a value containing spaces or quotes leaves sortExpression null.
		if (sortColumn != null && isColumnName(sortColumn)) {
			sortExpression = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) {
				sortExpression += " desc";
			}
		}

		// This local list shadows the field; the field is rebuilt below with just the current
		// page.
		List<Note> noteList = noteService.findNotes(sortExpression, this.validFlag, this.noteLevel, this.itemId);

		pageVo.setTotalItems(noteList.size());
		// Ceiling division: at 10 per page, 25 notes give 24/10+1 = 3 pages, and zero notes give
		// -1/10+1 = 1, because integer division truncates toward zero.
		pageVo.setTotalPages((noteList.size() - 1)
				/ pageVo.getTotalItemsPerPage() + 1);
		// Clamps out-of-range pages: page 5 of 3 becomes 3, and 0 or a negative page becomes 1;
		// the lower clamp runs second, so it wins if the page count is 0.
		if (page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// For page 3 at 10 per page, the first item number is 21 and the loop copies indexes 20 to
		// 24, leaving lastItemOnPage at 25; with no notes it stays 0.
		pageVo.setFirstItemOnPage((page - 1) * pageVo.getTotalItemsPerPage()
				+ 1);
		pageVo.setLastItemOnPage(0);

		this.noteList = new ArrayList<Note>();

		for (int i = (page - 1) * pageVo.getTotalItemsPerPage(); noteList.size() > 0
				&& i < noteList.size()
				&& i < page * pageVo.getTotalItemsPerPage(); i++) {
			this.noteList.add(noteList.get(i));
			pageVo.setLastItemOnPage(i + 1);
		}

		return INPUT;
	}

	private static boolean isColumnName(String name) {
		return name.matches("[A-Za-z_][A-Za-z0-9_.]*");
	}

	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setSession(Map<String, Object> map) {
		this.session = map;
	}

}
